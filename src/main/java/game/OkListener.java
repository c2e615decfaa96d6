/*
 * Action listener that closes the message panel it was given by calling setOpen(false) on each
 * action.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Ok Listener: closes the message panel ***/

class OkListener implements ActionListener {

	OkListener(MessagePanel outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		outer.setOpen(false);
	}

	final MessagePanel outer;
}
