/*
 * A panel titled Production, built on a NewGameScreen state, that adds no content of its own.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Production ***/
public class ProductionScreen extends MainPanel {
	public ProductionScreen(NewGameScreen state) {
		super(state, Messages.get("label.Production[i18n]: Production"));
		initContent();
	}
}
