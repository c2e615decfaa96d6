/*
 * A screen state that only passes its controller to ScreenState and adds no behaviour.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of CityScreen ***/
public class GameScreen extends ScreenState {
	public GameScreen(AppController controller) {
		super(controller);
	}
}
