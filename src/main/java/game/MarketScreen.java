/*
 * A panel titled Market that initialises its content and adds nothing further.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Market ***/
public class MarketScreen extends MainPanel {
	public MarketScreen(PlayerScreen state) {
		super(state, Messages.get("label.Market[i18n]: Market"));
		initContent();
	}
}
