/*
 * A screen state with no behaviour of its own, built only by passing its controller up.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of DetailScreen ***/
public class HomeScreen extends ScreenState {
	public HomeScreen(AppController controller) {
		super(controller);
	}
}
