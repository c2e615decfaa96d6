/*
 * A titled trade screen for the given state, holding only the content that initContent sets up.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Trade ***/
public class TradeScreen extends MainPanel {
	public TradeScreen(ConnectScreen state) {
		super(state, Messages.get("label.Trade[i18n]: Trade"));
		initContent();
	}
}
