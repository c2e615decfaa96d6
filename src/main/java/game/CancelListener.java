package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Cancel Listener: closes the member action panel ***/

class CancelListener implements ActionListener {

	CancelListener(MemberActionPanel outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		outer.setVisible(false);
	}

	final MemberActionPanel outer;
}
