package game;

import java.util.Locale;
import java.util.Properties;

/*** Session Service: applies the session config (server address, language) ***/

public final class SessionService {

	private SessionService() {}

	public static void initialize(Properties config) {
		// a server set in the settings file is used unless one is given on the command line
		String[] keys = { "server.host", "server.port" };
		for (int i = 0; i < keys.length; i++) {
			if (config.getProperty(keys[i]) != null && System.getProperty(keys[i]) == null) {
				System.setProperty(keys[i], config.getProperty(keys[i]));
			}
		}
		if (config.getProperty("locale") != null) {
			setLocale(Locale.forLanguageTag(config.getProperty("locale")));
		}
	}

	public static void setLocale(Locale locale) {
		if (locale != null) Locale.setDefault(locale);
	}
}
