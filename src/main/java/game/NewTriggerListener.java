/*
 * Opens a trigger dialog for the country chosen on the stats screen. A NewTriggerCallback carries
 * the listener, the dialog and the country to complete the new trigger.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewTriggerListener implements ActionListener {

    final StatsScreen panel;

    NewTriggerListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent event) {
        final int index = panel.getTriggerCountryIndex();
        // With a negative index no country is chosen and the click is ignored.
        if (index >= 0) {
            final Country country = (Country) panel.getScenario().getCountries().get(index);
            final TriggerDialog dialog = new TriggerDialog(panel, Messages.get("title.NewTrigger[i18n]: New Trigger"));
            dialog.setListener(new NewTriggerCallback(this, dialog, country));
            dialog.setVisible(true);
        }
    }
}
