/*
 * Screen state that only passes its controller to ScreenState.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of SaveScreen ***/
public class EmpireScreen extends ScreenState {
	public EmpireScreen(AppController controller) {
		super(controller);
	}
}
