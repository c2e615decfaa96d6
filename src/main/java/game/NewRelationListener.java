/*
 * Opens a relation dialog for the country chosen on the stats screen. A NewRelationCallback
 * receives the listener, the dialog and that country to finish the addition.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewRelationListener implements ActionListener {

    final StatsScreen panel;

    NewRelationListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent event) {
        final int index = panel.getRelationCountryIndex();
        // A negative index means no country is chosen, so nothing opens.
        if (index >= 0) {
            final Country country = (Country) panel.getScenario().getCountries().get(index);
            final RelationDialog dialog = new RelationDialog(panel, Messages.get("title.NewRelation[i18n]: New Relation"), country.getRelations());
            dialog.setListener(new NewRelationCallback(this, dialog, country));
            dialog.setVisible(true);
        }
    }
}
