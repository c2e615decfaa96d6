/*
 * A screen state that only passes the controller on to ScreenState and adds no behavior of its
 * own.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of RankingScreen ***/
public class TutorialScreen extends ScreenState {
	public TutorialScreen(AppController controller) {
		super(controller);
	}
}
