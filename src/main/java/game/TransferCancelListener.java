/*
 * Handles the Cancel button of a TransferDialog by disabling that button and setting the dialog's
 * cancel flag.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/*** Transfer Cancel Listener ***/

class TransferCancelListener implements ActionListener {

	TransferCancelListener(TransferDialog outer, JButton button) {
		this.outer = outer;
		this.button = button;
	}

	public void actionPerformed(ActionEvent e) {
		// signal cancel
		button.setEnabled(false);
		outer.cancel = true;
	}

	final JButton button;
	final TransferDialog outer;
}
