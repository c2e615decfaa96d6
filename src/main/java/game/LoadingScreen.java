/*
 * A screen state that adds nothing and only gives its controller to ScreenState.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of InfoScreen ***/
public class LoadingScreen extends ScreenState {
	public LoadingScreen(AppController controller) {
		super(controller);
	}
}
