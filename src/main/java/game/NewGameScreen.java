/*
 * A screen state that only hands its controller to ScreenState and adds no behaviour.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of ProductionScreen ***/
public class NewGameScreen extends ScreenState {
	public NewGameScreen(AppController controller) {
		super(controller);
	}
}
