package game;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;

/*** Guild Screen: the player's guild (ScoreScreen) ***/

public class GuildScreen extends ScreenState {

	public GuildScreen(AppController controller) {
		super(controller);
	}
}
