/*
 * A panel titled Multiplayer, built on a ReinforceScreen state, that adds no content of its own.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Multiplayer ***/
public class MultiplayerScreen extends MainPanel {
	public MultiplayerScreen(ReinforceScreen state) {
		super(state, Messages.get("label.Multiplayer[i18n]: Multiplayer"));
		initContent();
	}
}
