package game;

import com.fentador.desktop.MainPanel;

/*** Production (no job of its own) ***/
public class ProductionScreen extends MainPanel {
	public ProductionScreen(NewGameScreen state) {
		super(state, Messages.get("label.Production[i18n]: Production"));
		initContent();
	}
}
