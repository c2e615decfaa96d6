/*
 * A panel titled Messages, built on a BattleScreen state, that adds no content.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Messages ***/
public class MessageScreen extends MainPanel {
	public MessageScreen(BattleScreen state) {
		super(state, Messages.get("label.Messages[i18n]: Messages"));
		initContent();
	}
}
