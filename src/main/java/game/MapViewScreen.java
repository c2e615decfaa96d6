/*
 * A screen state that only hands its controller to ScreenState and adds no behaviour.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of GameOverScreen ***/
public class MapViewScreen extends ScreenState {
	public MapViewScreen(AppController controller) {
		super(controller);
	}
}
