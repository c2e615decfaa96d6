/*
 * A screen state that only binds itself to the application controller.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of QuestScreen ***/
public class ReplayScreen extends ScreenState {
	public ReplayScreen(AppController controller) {
		super(controller);
	}
}
