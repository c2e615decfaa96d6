/*
 * A panel titled Ranking, built on a TutorialScreen state, that adds no content.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Ranking ***/
public class RankingScreen extends MainPanel {
	public RankingScreen(TutorialScreen state) {
		super(state, Messages.get("label.Ranking[i18n]: Ranking"));
		initContent();
	}
}
