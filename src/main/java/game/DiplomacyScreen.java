/*
 * Main panel titled with the localized Diplomacy label, over a QueueScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Diplomacy ***/
public class DiplomacyScreen extends MainPanel {
	public DiplomacyScreen(QueueScreen state) {
		super(state, Messages.get("label.Diplomacy[i18n]: Diplomacy"));
		initContent();
	}
}
