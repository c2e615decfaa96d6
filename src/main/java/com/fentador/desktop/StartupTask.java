package com.fentador.desktop;

import game.GameLauncher;
import game.Messages;
import game.TitleScreen;

import com.fentador.desktop.view.look.Dialogs;

import java.util.logging.Level;

/*** Startup Task: on the event thread, builds the runtime and the window, then shows the menu ***/

class StartupTask implements Runnable {
	final GameLauncher launcher;
	
	StartupTask(GameLauncher launcher) {
		this.launcher = launcher;
	}
	
	public void run() {
		if (launcher.getEnvironment() == null) {
			// AppEnvironment.init() failed or met an unknown "application.type".
			Main.log.log(Level.SEVERE, "No application environment, cannot start.");
			Dialogs.showError(null, Messages.get("error.NoEnvironment[i18n]: The application environment could not be set up."));
			return;
		}
		Main.initRuntime();
		
		AppController controller = new AppController();
		new MainWindow(controller);
		controller.replaceState(new TitleScreen(controller));
	}
}
