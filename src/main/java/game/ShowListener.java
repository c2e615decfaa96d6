/*
 * Action listener that starts a new ShowTask for the host on every action event.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Show Listener ***/

class ShowListener implements ActionListener {

	ShowListener(ListenerHost host) {
		this.host = host;
	}

	public void actionPerformed(ActionEvent e) {
		new ShowTask(this, host).execute();
	}

	final ListenerHost host;
}
