package game;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*** Single Player Side Panel: the side panel of the single player mode ***/

public class SinglePlayerSidePanel extends JPanel {
	
	public SinglePlayerSidePanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel(Messages.get("label.SinglePlayer[i18n]: Single Player")), BorderLayout.NORTH);
	}
}
