package game;

import com.fentador.desktop.MainPanel;

/*** Game Over (no job of its own) ***/
public class GameOverScreen extends MainPanel {
	public GameOverScreen(MapViewScreen state) {
		super(state, Messages.get("label.GameOver[i18n]: Game Over"));
		initContent();
	}
}
