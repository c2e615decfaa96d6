package game;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/*** Screen Panel: shows one screen at a time, filling the panel ***/

public class ScreenPanel extends JPanel {
	private JComponent screen;
	
	public ScreenPanel() {
		super(new BorderLayout());
	}
	
	public void setScreen(JComponent next) {
		if (screen != null)
			remove(screen);
		screen = next;
		if (next != null)
			add(next, BorderLayout.CENTER);
		revalidate();
		repaint();
	}
	
	public JComponent getScreen() {
		return screen;
	}
}
