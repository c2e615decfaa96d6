/*
 * A screen state whose only behaviour is binding to the application controller.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of WorldMapScreen ***/
public class ResourceScreen extends ScreenState {
	public ResourceScreen(AppController controller) {
		super(controller);
	}
}
