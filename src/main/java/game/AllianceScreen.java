/*
 * Screen with the Alliance title and the default Back button, built from a HelpScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Alliance ***/
public class AllianceScreen extends MainPanel {
	public AllianceScreen(HelpScreen state) {
		super(state, Messages.get("label.Alliance[i18n]: Alliance"));
		initContent();
	}
}
