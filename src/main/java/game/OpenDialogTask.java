package game;

import java.awt.Container;

import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import com.fentador.desktop.MainWindow;

/*** Open Dialog Task: opens the play confirmation for the game selected in the window's lobby ***/

class OpenDialogTask implements Runnable {

	OpenDialogTask(ActionForwarder outer, MainWindow owner) {
		this.owner = owner;
	}

	void start() {
		SwingUtilities.invokeLater(this);
	}

	public void run() {
		// no main window: the screens are in the applet's content pane
		AppEnvironment env = AppEnvironment.get();
		Container pane = owner != null ? owner.getContentPane()
				: env instanceof AppletEnvironment ? ((RootPaneContainer)((AppletEnvironment)env).applet).getContentPane() : null;
		Object screen = pane instanceof ScreenPanel ? ((ScreenPanel)pane).getScreen() : null;
		if (screen instanceof LobbyScreen && ((LobbyScreen)screen).host.entry != null) {
			new ConfirmDialog(((LobbyScreen)screen).host).open();
		}
	}

	final MainWindow owner;
}
