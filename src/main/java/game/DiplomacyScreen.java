package game;

import com.fentador.desktop.MainPanel;

/*** Diplomacy (no job of its own) ***/
public class DiplomacyScreen extends MainPanel {
	public DiplomacyScreen(QueueScreen state) {
		super(state, Messages.get("label.Diplomacy[i18n]: Diplomacy"));
		initContent();
	}
}
