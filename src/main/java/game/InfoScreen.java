/*
 * A main panel titled with the localized Info label and built from a LoadingScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Info ***/
public class InfoScreen extends MainPanel {
	public InfoScreen(LoadingScreen state) {
		super(state, Messages.get("label.Info[i18n]: Info"));
		initContent();
	}
}
