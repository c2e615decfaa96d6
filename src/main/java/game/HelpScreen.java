/*
 * A screen state that only hands its controller to ScreenState and adds no behaviour of its own.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of AllianceScreen ***/
public class HelpScreen extends ScreenState {
	public HelpScreen(AppController controller) {
		super(controller);
	}
}
