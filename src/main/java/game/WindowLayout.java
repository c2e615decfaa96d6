package game;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.JFrame;

/*** Window Layout: sizes and places the frame; never shows it ***/

public final class WindowLayout {
	static final int WIDTH = 1024, HEIGHT = 768, MIN_WIDTH = 640, MIN_HEIGHT = 480;
	
	private WindowLayout() {}
	
	/** Full screen: undecorated over the whole screen (the mode's size if given); windowed: the default size. */
	public static void apply(JFrame frame, boolean fullScreen, DisplayMode mode) {
		if (!fullScreen) {
			apply(frame, WIDTH, HEIGHT);
			return;
		}
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
				.getDefaultConfiguration().getBounds();
		if (!frame.isDisplayable())
			frame.setUndecorated(true);
		frame.setBounds(screen.x, screen.y, mode != null ? mode.getWidth() : screen.width, 
				mode != null ? mode.getHeight() : screen.height);
	}
	
	/** Windowed: the given size (at least 640 x 480, at most the usable screen), centred; 0 keeps the size. */
	public static void apply(JFrame frame, int width, int height) {
		if (width <= 0 || height <= 0)
			return;
		Rectangle usable = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		frame.setSize(Math.max(MIN_WIDTH, Math.min(width, usable.width)), Math.max(MIN_HEIGHT, Math.min(height, usable.height)));
		frame.setLocationRelativeTo(null);
	}
}
