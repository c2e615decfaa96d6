/*
 * Main panel titled with the localized Buildings label, over an InventoryScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Buildings ***/
public class BuildingScreen extends MainPanel {
	public BuildingScreen(InventoryScreen state) {
		super(state, Messages.get("label.Buildings[i18n]: Buildings"));
		initContent();
	}
}
