/*
 * Panel showing a single label with the server host and port taken from system properties.
 */
package game;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*** Online Info Panel: the server the client talks to ***/

public class OnlineInfoPanel extends JPanel {
	
	public OnlineInfoPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		// Falls back to localhost and 7171 when server.host or server.port is unset; Messages
		// fills the two values into {0}:{1}.
		add(new JLabel(Messages.get("label.ServerX[i18n]: Server: {0}:{1}", System.getProperty("server.host", "localhost"), System.getProperty("server.port", "7171"))), BorderLayout.WEST);
	}
}
