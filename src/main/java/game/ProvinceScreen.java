package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Province Screen: the army move (UnitScreen) ***/

public class ProvinceScreen extends ScreenState {

	public ProvinceScreen(AppController controller) {
		super(controller);
	}
}
