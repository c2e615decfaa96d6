/*
 * Screen state that holds only the controller; its advance() returns to the previous state.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of MessageScreen ***/
public class BattleScreen extends ScreenState {
	public BattleScreen(AppController controller) {
		super(controller);
	}
}
