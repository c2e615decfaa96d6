package game;

import com.fentador.desktop.MainPanel;

/*** Alliance (no job of its own) ***/
public class AllianceScreen extends MainPanel {
	public AllianceScreen(HelpScreen state) {
		super(state, Messages.get("label.Alliance[i18n]: Alliance"));
		initContent();
	}
}
