/*
 * Screen state that only passes its controller to ScreenState and adds nothing else.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of TradeScreen ***/
public class ConnectScreen extends ScreenState {
	public ConnectScreen(AppController controller) {
		super(controller);
	}
}
