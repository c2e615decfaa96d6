/*
 * Screen state that only passes its controller to ScreenState, adding nothing.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of ServerListScreen ***/
public class EventScreen extends ScreenState {
	public EventScreen(AppController controller) {
		super(controller);
	}
}
