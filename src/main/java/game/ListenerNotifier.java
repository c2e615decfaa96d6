/*
 * Action listener that forwards each action to every listener held by the host, calling onEvent
 * with a null event.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Listener Notifier ***/

class ListenerNotifier implements ActionListener {

	ListenerNotifier(ListenerHost host) {
		this.host = host;
	}

	public void actionPerformed(ActionEvent e) {
		// notify listeners
		for (int i = 0; i < host.listeners.size(); i++) {
			host.listeners.get(i).onEvent(null);
		}
	}

	final ListenerHost host;
}
