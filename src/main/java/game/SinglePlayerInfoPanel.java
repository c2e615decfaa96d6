package game;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*** Single Player Info Panel: the info line of the single player mode ***/

public class SinglePlayerInfoPanel extends JPanel {
	
	public SinglePlayerInfoPanel() {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel(Messages.get("label.Offline[i18n]: Offline game on this computer")), BorderLayout.WEST);
	}
}
