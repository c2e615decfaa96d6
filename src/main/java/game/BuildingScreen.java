package game;

import com.fentador.desktop.MainPanel;

/*** Buildings (no job of its own) ***/
public class BuildingScreen extends MainPanel {
	public BuildingScreen(InventoryScreen state) {
		super(state, Messages.get("label.Buildings[i18n]: Buildings"));
		initContent();
	}
}
