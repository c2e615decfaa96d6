/*
 * Handles the answer to a zone-deletion question: on YES with a zone selected, it removes that
 * zone from the trigger panel's list and refreshes the list.
 */
package game;

import com.fentador.desktop.view.look.Choice;
import com.fentador.desktop.view.look.ChoiceListener;

/*** Delete Zone Listener: removes the selected zone on YES ***/
class DeleteZoneListener implements ChoiceListener {

	final DeleteZoneAction action;

	DeleteZoneListener(DeleteZoneAction action) {
		this.action = action;
	}

	public void onChoice(Choice choice) {
		int selected = action.triggerPanel.getSelectedZoneIndex();
		// A negative index means no selection, so NO or an empty selection leaves the list
		// unchanged.
		if (choice == Choice.YES && selected >= 0) {
			action.triggerPanel.getZoneList().getZones().remove(selected);
			action.triggerPanel.refreshZones(-1);
		}
	}
}
