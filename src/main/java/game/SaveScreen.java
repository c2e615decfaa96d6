/*
 * A main panel titled Save Game, built on an EmpireScreen state with the standard content area.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Save Game ***/
public class SaveScreen extends MainPanel {
	public SaveScreen(EmpireScreen state) {
		super(state, Messages.get("label.SaveGame[i18n]: Save Game"));
		initContent();
	}
}
