/*
 * A screen state that only hands its controller to ScreenState and adds no behaviour.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of MarketScreen ***/
public class PlayerScreen extends ScreenState {
	public PlayerScreen(AppController controller) {
		super(controller);
	}
}
