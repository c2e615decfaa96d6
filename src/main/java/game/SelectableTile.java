/*
 * A fixed-size tile for one game. A MouseStateHandler updates the pressed and rollover flags, and
 * paintComponent turns them into the fill shade and the selected flag into the frame colour.
 * TileListeners are stored here, but this class does not call them.
 */
package game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/*** Selectable Tile: a game drawn as a tile; lighter on rollover and press (MouseStateHandler), framed when selected ***/

public class SelectableTile extends JComponent {

	boolean pressed, rollover, selected;
	final List listeners = new ArrayList();
	final Object game;
	final String text;

	public SelectableTile(Object game, String text) {
		this.game = game;
		this.text = text;
		setPreferredSize(new Dimension(180, 48));
		addMouseListener(new MouseStateHandler(this));
	}

	public void addListener(TileListener listener) {
		listeners.add(listener);
	}

	@Override
	protected void paintComponent(Graphics g) {
		// Pressed takes priority over rollover when both are set; an idle tile is the darkest
		// shade.
		g.setColor(new Color(pressed ? 0x606060 : rollover ? 0x484848 : 0x303030));
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(selected ? Color.ORANGE : Color.GRAY);
		// Subtracting one from width and height keeps the one-pixel frame inside the component's
		// bounds.
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		g.setColor(Color.WHITE);
		// The text baseline sits 5 pixels below the vertical middle, 8 pixels in from the left.
		g.drawString(text, 8, getHeight() / 2 + 5);
	}
}
