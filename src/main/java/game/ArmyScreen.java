/*
 * Screen state with no data of its own; its advance() goes back, as ScreenState defines.
 */
package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** state of BattleReportScreen ***/
public class ArmyScreen extends ScreenState {
	public ArmyScreen(AppController controller) {
		super(controller);
	}
}
