/*
 * Button action that asks the user to confirm deleting the selected zone, handing the answer to a
 * DeleteZoneListener built around this action.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.Dialogs;

/*** Delete Zone Action ***/

class DeleteZoneAction implements ActionListener {

	DeleteZoneAction(StatsScreen triggerPanel) {
		this.triggerPanel = triggerPanel;
	}

	public void actionPerformed(ActionEvent e) {
        int selected = triggerPanel.getSelectedZoneIndex();
		// A negative index means no zone is selected, so no dialog appears.
		if (selected >= 0) {
			Dialogs.showConfirm(triggerPanel, Messages.get("title.ZoneScenario[i18n]: Delete Zone"), Messages.get("text.DeleteZone[i18n]: Do you really want to delete the zone?"), new DeleteZoneListener(this));
		}
	}

	final StatsScreen triggerPanel;
}
