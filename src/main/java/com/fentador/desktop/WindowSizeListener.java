/*
 * Listens for resizes of the main window and raises each dimension that falls short back to 640 by
 * 480, then validates the layout.
 */
package com.fentador.desktop;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/*** Window Size Listener: keeps the window at least 640 by 480 ***/

class WindowSizeListener extends ComponentAdapter {
	static final int MIN_WIDTH = 640, MIN_HEIGHT = 480;
	final MainWindow window;
	
	WindowSizeListener(MainWindow window) {
		this.window = window;
	}
	
	@Override
	public void componentResized(ComponentEvent ev) {
		// Only a too-small dimension is raised; e.g. 600 by 700 becomes 640 by 700.
		if (window.getWidth() < MIN_WIDTH || window.getHeight() < MIN_HEIGHT)
			window.setSize(Math.max(MIN_WIDTH, window.getWidth()), Math.max(MIN_HEIGHT, window.getHeight()));
		window.validate();
	}
}
