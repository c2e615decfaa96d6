/*
 * Main panel titled with the localized Details label, over a HomeScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Details ***/
public class DetailScreen extends MainPanel {
	public DetailScreen(HomeScreen state) {
		super(state, Messages.get("label.Details[i18n]: Details"));
		initContent();
	}
}
