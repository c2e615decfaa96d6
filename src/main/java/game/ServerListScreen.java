package game;

import com.fentador.desktop.MainPanel;

/*** Server List (no job of its own) ***/
public class ServerListScreen extends MainPanel {
	public ServerListScreen(EventScreen state) {
		super(state, Messages.get("label.ServerList[i18n]: Server List"));
		initContent();
	}
}
