package game;

import java.applet.Applet;

/*** Applet Environment: the game runs as an applet in a browser page ***/

public class AppletEnvironment extends DefaultEnvironment {
	final Applet applet;
	
	public AppletEnvironment(Applet applet) {
		this.applet = applet;
	}
}
