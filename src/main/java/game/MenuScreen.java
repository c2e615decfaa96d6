package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Menu Screen: state of the account view ***/

public class MenuScreen extends ScreenState {

	public MenuScreen(AppController controller) {
		super(controller);
	}
}
