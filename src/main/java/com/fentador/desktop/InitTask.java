package com.fentador.desktop;

import game.AppEnvironment;
import game.ConfigException;
import game.GameLauncher;
import game.TitleScreen;

import java.util.logging.Level;

/*** Init Task: the applet's start; builds the runtime and the screens in the applet's content pane ***/

class InitTask implements Runnable {
	final Main main;
	
	InitTask(Main main) {
		this.main = main;
	}
	
	public void run() {
		try {
			AppEnvironment.init(main);
		}
		catch (ConfigException e) {
			Main.log.log(Level.SEVERE, "Error initializing applet environment.", e);
			return;
		}
		GameLauncher.create(AppEnvironment.get());
		Main.initRuntime();
		
		AppController controller = new AppController();
		main.setContentPane(new ScreenHostPanel(controller));
		controller.replaceState(new TitleScreen(controller));
		main.validate();
	}
}
