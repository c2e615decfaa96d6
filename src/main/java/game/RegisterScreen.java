package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Register Screen: state of the registration; keeps the form, then the login follows ***/

public class RegisterScreen extends ScreenState {

	AccountForm screen;

	public RegisterScreen(AppController controller) {
		super(controller);
	}

	@Override
	public void advance() {
		controller.replaceState(new PlanetScreen(controller));
	}
}
