/*
 * Main panel titled with the localized City label, over a GameScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** City ***/
public class CityScreen extends MainPanel {
	public CityScreen(GameScreen state) {
		super(state, Messages.get("label.City[i18n]: City"));
		initContent();
	}
}
