/*
 * Builds the start menu: a main panel titled from the configured title key, with one button per
 * screen state. Every state is constructed when the menu is built, all sharing the title state's
 * controller. Each label pairs with the state created beside it.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.MainPanel;

/*** Choose Screen: the menu, one entry per screen with content; it has no Back ***/

public class ChooseScreen extends MainPanel {

	public ChooseScreen(TitleScreen state) {
		super(state, Messages.get(AppSettings.getTitleKey()));
		initContent();
		
		AppController c = state.getController();
		// Only this entry passes true to addMenuButton; every other entry passes false.
		addMenuButton(Messages.get("label.Login[i18n]: Login"), new PlanetScreen(c), true);
		addMenuButton(Messages.get("label.Register[i18n]: Register"), new RegisterScreen(c), false);
		addMenuButton(Messages.get("label.Realms[i18n]: Realms"), new CreditsScreen(c), false);
		addMenuButton(Messages.get("label.Account[i18n]: Account"), new MenuScreen(c), false);
		addMenuButton(Messages.get("label.Guild[i18n]: Guild"), new GuildScreen(c), false);
		addMenuButton(Messages.get("label.Options[i18n]: Options"), new OptionsScreen(c), false);
		addMenuButton(Messages.get("label.Lobby[i18n]: Lobby"), new SplashScreen(c), false);
		addMenuButton(Messages.get("label.ScenarioEditor[i18n]: Scenario Editor"), new CampaignScreen(c), false);
		addMenuButton(Messages.get("label.ArmyMove[i18n]: Army Move"), new ProvinceScreen(c), false);
	}
	
	@Override
	protected boolean hasBack() {
		// Returning false tells MainPanel that this panel offers no Back control.
		return false;
	}
}
