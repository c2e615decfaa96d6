package game;

import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;
import java.util.Properties;

/*** Config Store: the start-up view of what Settings saved ***/

public final class ConfigStore {

	private ConfigStore() {}

	public static void initialize() {
		Settings.load();
	}

	public static boolean isFullScreen() {
		return Boolean.parseBoolean(Settings.props.getProperty("fullScreen"));
	}

	/** The display mode for full screen (the screen's current one), else null. */
	public static DisplayMode getScreenMode() {
		if (!isFullScreen() || GraphicsEnvironment.isHeadless()) return null;
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayMode();
	}

	public static int getWindowWidth() {
		return getSize("width", WindowLayout.WIDTH);
	}

	public static int getWindowHeight() {
		return getSize("height", WindowLayout.HEIGHT);
	}

	private static int getSize(String key, int value) {
		if (!Boolean.parseBoolean(Settings.props.getProperty("customSize"))) return value;
		try {
			return Math.max(320, Integer.parseInt(Settings.props.getProperty(key)));
		} catch (NumberFormatException e) {
			return value;
		}
	}

	/** What SessionService needs: locale and an optional server.host/server.port. */
	public static Properties getSessionConfig() {
		return (Properties)Settings.props.clone();
	}
}
