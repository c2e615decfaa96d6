/*
 * A screen state that only hands its controller to ScreenState and adds no behaviour.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of DiplomacyScreen ***/
public class QueueScreen extends ScreenState {
	public QueueScreen(AppController controller) {
		super(controller);
	}
}
