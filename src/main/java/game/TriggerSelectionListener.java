/*
 * Reacts to a settled country selection by reloading the trigger list for that country, or for
 * null when none is selected, and resetting the trigger controls. Add is enabled only with a
 * country selected, remove stays disabled until a trigger is picked, and the trigger state returns
 * to DISABLED.
 */
package game;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*** Trigger Selection Listener ***/

class TriggerSelectionListener implements ListSelectionListener {

	TriggerSelectionListener(StatsScreen triggerPanel) {
		this.triggerPanel = triggerPanel;
	}

	public void valueChanged(ListSelectionEvent e) {
        // not adjusting?
        if (e.getValueIsAdjusting() == false) {
            // has single selection?
            int selected = triggerPanel.getTriggerCountryIndex();
            if (selected >= 0) {
                // The selected index reads the scenario's country list directly, so it must follow
                // that list's order.
                Country country = (Country) triggerPanel.getScenario().getCountries().get(selected);
                // set list
                triggerPanel.triggerList.setListData(triggerPanel.getTriggerItems(country));
                triggerPanel.triggerList.revalidate();
                // enable controls
                triggerPanel.triggerAddButton.setEnabled(true);
                triggerPanel.triggerRemoveButton.setEnabled(false);
            } else {
                triggerPanel.triggerList.setListData(triggerPanel.getTriggerItems((Country)null));
                triggerPanel.triggerList.revalidate();
                // disable controls
                triggerPanel.triggerAddButton.setEnabled(false);
                triggerPanel.triggerRemoveButton.setEnabled(false);
            }
            // Runs in both branches, so any settled country change resets trigger editing.
            triggerPanel.setTriggerState(TriggerState.DISABLED);
        }           
	}

	final StatsScreen triggerPanel;
}
