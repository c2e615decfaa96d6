/*
 * Choice listener that, only on a YES answer, starts a ConfirmTask for the confirm dialog's
 * target; other choices do nothing.
 */
package game;

import com.fentador.desktop.view.look.Choice;
import com.fentador.desktop.view.look.ChoiceListener;

/*** Confirm Listener ***/

class ConfirmListener implements ChoiceListener {

	ConfirmListener(ConfirmDialog outer) {
		this.outer = outer;
	}

	public void onChoice(Choice choice) {
		// confirmed?
		if (choice == Choice.YES) {
			new ConfirmTask(this, outer.target).execute();
		}
	}

	final ConfirmDialog outer;
}
