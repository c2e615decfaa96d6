/*
 * A screen state whose only behaviour is binding to the application controller.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of MultiplayerScreen ***/
public class ReinforceScreen extends ScreenState {
	public ReinforceScreen(AppController controller) {
		super(controller);
	}
}
