package com.fentador.desktop;

/*** Window Attach Listener: lays the window out again after each screen change ***/

class WindowAttachListener implements ScreenHost {
	final MainWindow window;
	
	WindowAttachListener(MainWindow window) {
		this.window = window;
	}
	
	public void pushState(ScreenState state) {
		window.validate();
		window.repaint();
	}
	
	public void replaceState(ScreenState state) {
		pushState(state);
	}
	
	public void activate() {
		window.toFront();
	}
	
	public void deactivate() {
		window.toBack();
	}
}
