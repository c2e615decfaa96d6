package com.fentador.desktop;

import game.LogConfigurer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;

/*** Window Close Listener: the frame does nothing on close, so this closes it and exits ***/

class WindowCloseListener extends WindowAdapter {
	final MainWindow window;
	final AppController controller;
	
	WindowCloseListener(MainWindow window, AppController controller) {
		this.window = window;
		this.controller = controller;
	}
	
	@Override
	public void windowClosing(WindowEvent ev) {
		Main.log.log(Level.INFO, "Closing at state " + controller.getState() + ".");
		window.dispose();
		LogConfigurer.reset();
		System.exit(0);
	}
}
