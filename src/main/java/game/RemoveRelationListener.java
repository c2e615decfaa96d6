/*
 * Asks for confirmation before a relation is removed from the country chosen on the stats screen.
 * The removal itself is left to a RemoveRelationConfirm built with the country and the selected
 * row.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveRelationListener implements ActionListener {

    final StatsScreen panel;

    RemoveRelationListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent event) {
        final int index = panel.getRelationCountryIndex();
        final int row = panel.getSelectedRelationIndex();
        // Both a country and a relation row must be selected. Otherwise no dialog appears.
        if (index >= 0 && row >= 0) {
            final Country country = (Country) panel.getScenario().getCountries().get(index);
            com.fentador.desktop.view.look.Dialogs.showConfirm(
                    panel,
                    Messages.get("title.RemoveRelation[i18n]: Remove Relation?"),
                    Messages.get("text.RemoveRelation[i18n]: Do you really want to remove the selected relation?"),
                    new RemoveRelationConfirm(this, country, row));
        }
    }
}
