/*
 * A panel titled Quests, built on a ReplayScreen state, that adds no content.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Quests ***/
public class QuestScreen extends MainPanel {
	public QuestScreen(ReplayScreen state) {
		super(state, Messages.get("label.Quests[i18n]: Quests"));
		initContent();
	}
}
