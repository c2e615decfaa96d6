package game;

import java.util.logging.Level;
import java.util.logging.Logger;

/*** Game Launcher: prepares the environment (its data dir) before the window is built ***/

public final class GameLauncher {
	private final AppEnvironment environment;
	
	private GameLauncher(AppEnvironment environment) {
		this.environment = environment;
	}
	
	/** A null environment (init failed) gives a launcher whose getEnvironment() is null. */
	public static GameLauncher create(AppEnvironment environment) {
		if (environment != null) {
			try {
				environment.setup(environment.getDataDir());
			}
			catch (ConfigException e) {
				Logger.getLogger("game").log(Level.SEVERE, "Error setting up the data dir.", e);
			}
		}
		return new GameLauncher(environment);
	}
	
	public AppEnvironment getEnvironment() {
		return environment;
	}
}
