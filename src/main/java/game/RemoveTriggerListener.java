/*
 * Asks for confirmation before a trigger is removed from the country chosen on the stats screen.
 * The removal happens in RemoveTriggerConfirm, which is built with the country and the row.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveTriggerListener implements ActionListener {

    final StatsScreen panel;

    RemoveTriggerListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent event) {
        final int index = panel.getTriggerCountryIndex();
        final int row = panel.getSelectedTriggerIndex();
        // Nothing happens unless both a country and a trigger row are selected.
        if (index >= 0 && row >= 0) {
            final Country country = (Country) panel.getScenario().getCountries().get(index);
            com.fentador.desktop.view.look.Dialogs.showConfirm(
                    panel,
                    Messages.get("title.RemoveTrigger[i18n]: Remove Trigger?"),
                    Messages.get("text.RemoveTrigger[i18n]: Do you really want to remove the selected trigger?"),
                    new RemoveTriggerConfirm(this, country, row));
        }
    }
}
