/*
 * Appends a trigger named from the dialog to the country. If the panel is showing that same
 * country's triggers, it reloads the list and selects the new last entry. The map is repainted for
 * every non-empty name.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** New Trigger Callback: adds the trigger named in the dialog to the country ***/
class NewTriggerCallback implements ActionListener {

	final NewTriggerListener listener;
	final TriggerDialog dialog;
	final Country country;

	NewTriggerCallback(NewTriggerListener listener, TriggerDialog dialog, Country country) {
		this.listener = listener;
		this.dialog = dialog;
		this.country = country;
	}

	public void actionPerformed(ActionEvent e) {
		String name = dialog.getTriggerName();
		// An empty name adds nothing; a null name would throw here.
		if (name.length() > 0) {
			Trigger trigger = new Trigger();
			trigger.setName(name);
			country.getTriggers().add(trigger);
			StatsScreen panel = listener.panel;
			int shown = panel.getTriggerCountryIndex();
			// Compares by identity, and a negative index means no country is shown, so the list is
			// left alone.
			if (shown >= 0 && panel.getScenario().getCountries().get(shown) == country) {
				panel.triggerList.setListData(panel.getTriggerItems(country));
				panel.triggerList.setSelectedIndex(country.getTriggers().size() - 1);
			}
			panel.mapPanel.repaint();
		}
	}
}
