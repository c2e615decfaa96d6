package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Registration Close Listener: after the info dialog, go on to the login ***/

class RegistrationCloseListener implements ActionListener {

	RegistrationCloseListener(RegisterWorker outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		outer.outer.advance();
	}

	final RegisterWorker outer;
}
