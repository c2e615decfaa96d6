package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/*** Cancel Listener ***/

class CancelListener2 implements ActionListener {

	CancelListener2(TransferDialog outer, JButton button) {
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
