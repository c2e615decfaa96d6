package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Planet Screen: state of the login; once logged in the realm choice follows ***/

public class PlanetScreen extends ScreenState {

	public PlanetScreen(AppController controller) {
		super(controller);
	}

	@Override
	public void advance() {
		controller.replaceState(new CreditsScreen(controller));
	}
}
