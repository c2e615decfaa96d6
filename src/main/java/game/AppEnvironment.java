/*
 * Picks one process-wide environment from system properties and exposes it through a static
 * accessor. init must run before get, which returns null until then, and the no-argument init
 * fails when the data directory property is unset.
 */
package game;

import java.applet.Applet;

public abstract class AppEnvironment {

	private static AppEnvironment instance = null;

	public static void init() throws ConfigException {
		if (System.getProperty("application.data.dir") == null)
			throw new ConfigException("System property \"application.data.dir\" is not set.");

		// determine type
		String type = System.getProperty("application.type");

		if (type == null) {
			instance = new DefaultEnvironment();
		} else if (type.equals("webstart")) {
			instance = new WebStartEnvironment();
		} else if (type.equals("local")) {
			instance = new LocalEnvironment();
		}
	}

	/**
	 * Applet startup skips the data-directory check and picks the applet environment directly.
	 */
	public static void init(Applet applet) throws ConfigException {
		instance = new AppletEnvironment(applet);
	}

	public static AppEnvironment get() {
		return instance;
	}

	public String getDataDir() {
		return System.getProperty("application.data.dir");
	}

	public abstract void setup(String dataDir) throws ConfigException;
}
