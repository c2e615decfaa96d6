/*
 * A main panel titled with the localized game-over label and built from a MapViewScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Game Over ***/
public class GameOverScreen extends MainPanel {
	public GameOverScreen(MapViewScreen state) {
		super(state, Messages.get("label.GameOver[i18n]: Game Over"));
		initContent();
	}
}
