package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Splash Screen: the game lobby (LobbyScreen) ***/

public class SplashScreen extends ScreenState {

	public SplashScreen(AppController controller) {
		super(controller);
	}
}
