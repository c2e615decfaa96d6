/*
 * Enables the trigger remove button only once a selection settles with both a country and a
 * trigger selected; every other case, including events mid-adjustment, disables it.
 */
package game;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*** Trigger Remove Listener ***/

class TriggerRemoveListener implements ListSelectionListener {

	TriggerRemoveListener(StatsScreen triggerPanel) {
		this.triggerPanel = triggerPanel;
	}

	public void valueChanged(ListSelectionEvent e) {
        // not adjusting?
        if (e.getValueIsAdjusting() == false) {
            // has single selection?
            int selected = triggerPanel.getTriggerCountryIndex();
            int selectedTrigger = triggerPanel.getSelectedTriggerIndex();
            // Both indices must be non-negative; for example, country 0 with trigger -1 disables
            // the button.
            if (selected >= 0 && selectedTrigger >= 0) {
                // enable remove button
                triggerPanel.triggerRemoveButton.setEnabled(true);
            } else {
                // disable remove button
                triggerPanel.triggerRemoveButton.setEnabled(false);
            }
        } else {
            // disable remove button
            triggerPanel.triggerRemoveButton.setEnabled(false);
        }
	}

	final StatsScreen triggerPanel;
}
