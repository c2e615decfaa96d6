package game;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*** Online Side Panel: the side panel of the multiplayer mode ***/

public class OnlineSidePanel extends JPanel {
	
	public OnlineSidePanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel(Messages.get("label.Online[i18n]: Online")), BorderLayout.NORTH);
	}
}
