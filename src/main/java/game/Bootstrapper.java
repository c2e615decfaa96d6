package game;

import java.util.logging.Level;
import java.util.logging.Logger;

/*** Bootstrapper: sets up the application environment once the data dir property is set ***/

public final class Bootstrapper {
	
	private Bootstrapper() {}
	
	public static void initialize() {
		try {
			AppEnvironment.init();
		}
		catch (ConfigException e) {
			Logger.getLogger("game").log(Level.SEVERE, "Error initializing the application environment.", e);
		}
	}
}
