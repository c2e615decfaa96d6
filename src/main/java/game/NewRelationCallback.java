/*
 * When the dialog fires, sets the country's relation toward the country chosen in the dialog,
 * using the dialog's mode, then refreshes the relations on the listener's panel.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** New Relation Callback: sets the country's relation chosen in the dialog ***/
class NewRelationCallback implements ActionListener {

	final NewRelationListener listener;
	final RelationDialog dialog;
	final Country country;

	NewRelationCallback(NewRelationListener listener, RelationDialog dialog, Country country) {
		this.listener = listener;
		this.dialog = dialog;
		this.country = country;
	}

	public void actionPerformed(ActionEvent e) {
		Country other = dialog.getCountry();
		// When no country is chosen, both the relations and the panel stay untouched.
		if (other != null) {
			country.setRelation(other, dialog.getMode());
			listener.panel.refreshRelations();
		}
	}
}
