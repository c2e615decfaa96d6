/*
 * Confirmation callback that deletes one relation row from a country when the answer is YES, then
 * redraws the relation table through the listener's panel.
 */
package game;

import com.fentador.desktop.view.look.Choice;
import com.fentador.desktop.view.look.ChoiceListener;

/*** Remove Relation Confirm: removes the relation row on YES ***/
class RemoveRelationConfirm implements ChoiceListener {

	final RemoveRelationListener listener;
	final Country country;
	final int index;

	RemoveRelationConfirm(RemoveRelationListener listener, Country country, int index) {
		this.listener = listener;
		this.country = country;
		this.index = index;
	}

	public void onChoice(Choice choice) {
		// The size check keeps an index that is out of range, because the list shrank meanwhile,
		// from throwing.
		if (choice == Choice.YES && index < country.getRelations().size()) {
			country.getRelations().remove(index);
			listener.panel.refreshRelations();
		}
	}
}
