package game;

import java.awt.Color;

import javax.swing.JPanel;

/*** Dialog Panel: an in-screen dialog; a see-through layer placing its content panel by layoutContent ***/

public abstract class DialogPanel extends JPanel {

	private final JPanel content = new JPanel();

	public DialogPanel() {
		super(null);
		setOpaque(false);
		content.setBackground(new Color(0x303030));
		add(content);
		setVisible(false);
	}

	public JPanel getContent() {
		return content;
	}

	public void setOpen(boolean open) {
		setVisible(open);
		revalidate();
		repaint();
	}

	@Override
	public void doLayout() {
		layoutContent(content);
		content.validate();
	}

	protected abstract void layoutContent(JPanel container);
}
