package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Options Screen: language and window size (SettingsScreen) ***/

public class OptionsScreen extends ScreenState {

	public OptionsScreen(AppController controller) {
		super(controller);
	}
}
