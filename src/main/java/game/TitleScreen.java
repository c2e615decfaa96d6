/*
 * A screen state that only passes the controller on to ScreenState and adds no behavior of its
 * own.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of ChooseScreen ***/
public class TitleScreen extends ScreenState {
	public TitleScreen(AppController controller) {
		super(controller);
	}
}
