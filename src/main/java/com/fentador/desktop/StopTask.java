package com.fentador.desktop;

import game.LogConfigurer;

import java.security.PrivilegedAction;
import java.util.logging.Level;

import javax.swing.JPanel;

/*** Stop Task: the applet's shutdown; drops the screens and closes the log files ***/

class StopTask implements PrivilegedAction<Object> {
	final Main main;
	
	StopTask(Main main) {
		this.main = main;
	}
	
	public Object run() {
		Main.log.log(Level.INFO, "Applet stopped.");
		main.setContentPane(new JPanel());
		main.validate();
		LogConfigurer.reset();
		return null;
	}
}
