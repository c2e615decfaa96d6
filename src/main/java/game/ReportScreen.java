/*
 * A screen state whose only behaviour is binding to the application controller.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of TechTreeScreen ***/
public class ReportScreen extends ScreenState {
	public ReportScreen(AppController controller) {
		super(controller);
	}
}
