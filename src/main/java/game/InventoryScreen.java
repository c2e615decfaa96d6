/*
 * A screen state with no behaviour of its own; it only passes its controller up to ScreenState.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of BuildingScreen ***/
public class InventoryScreen extends ScreenState {
	public InventoryScreen(AppController controller) {
		super(controller);
	}
}
