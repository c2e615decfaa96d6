package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Credits Screen: state of the realm choice; a loaded realm leads to the lobby ***/

public class CreditsScreen extends ScreenState {

	private final RealmGroup group = new RealmGroup("label.OpenRealms[i18n]: Open Realms",
			"text.OpenRealms[i18n]: Choose a realm to join. Its data is loaded before the lobby opens.");

	public CreditsScreen(AppController controller) {
		super(controller);
	}

	public RealmGroup getGroup() {
		return group;
	}

	@Override
	public void advance() {
		controller.pushState(new SplashScreen(controller));
	}
}
