/*
 * Item listener that calls the options panel's switchBack whenever a checkbox becomes selected;
 * deselection events are ignored.
 */
package game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/*** Check Box Listener ***/

class CheckBoxListener implements ItemListener {

	CheckBoxListener(OptionsPanel outer) {
		this.outer = outer;
	}

	public void itemStateChanged(ItemEvent e) {
		// switch back?
		if (e.getStateChange() != ItemEvent.SELECTED) {
			return;
		}

		// switch back!
		outer.switchBack();
	}

	final OptionsPanel outer;
}
