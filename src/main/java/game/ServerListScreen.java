/*
 * A main panel titled Server List, built on an EventScreen state with only the standard content
 * area.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Server List ***/
public class ServerListScreen extends MainPanel {
	public ServerListScreen(EventScreen state) {
		super(state, Messages.get("label.ServerList[i18n]: Server List"));
		initContent();
	}
}
