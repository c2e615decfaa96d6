/*
 * Keeps the user's settings in one static Properties table that is filled from settings.properties
 * in the data directory when the class is first loaded. The table is written back only when save
 * is called. The setters change only the in-memory table through set, so a caller must call save
 * to keep a change. Load and save log an IOException as a warning instead of throwing it, and a
 * missing file leaves the table empty, so each getter returns its default.
 */
package game;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/*** Settings: the user's choices in one properties file under the data dir (ConfigStore reads it back) ***/

public final class Settings {

	static final Properties props = new Properties();

	static {
		load();
	}

	private Settings() {}

	static File getFile() {
		// The directory comes from the application.data.dir system property and falls back to the
		// working directory "." when that property is unset.
		return new File(System.getProperty("application.data.dir", "."), "settings.properties");
	}

	static synchronized void load() {
		// Clearing first means a reload drops keys that are gone from the file, rather than
		// keeping their old values.
		props.clear();
		File file = getFile();
		if (!file.isFile()) return;
		try {
			InputStream in = new FileInputStream(file);
			try {
				props.load(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			Logger.getLogger("game").log(Level.WARNING, "Cannot read settings: " + file, e);
		}
	}

	public static synchronized void save() {
		File file = getFile();
		try {
			// mkdirs creates the data directory on the first save; its result is not checked, so a
			// failure only surfaces as the IOException from opening the stream.
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			try {
				props.store(out, "Settings");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			Logger.getLogger("game").log(Level.WARNING, "Cannot save settings: " + file, e);
		}
	}

	private static synchronized void set(String key, Object value) {
		// A null value removes the key, because Properties rejects null values; any other value is
		// stored as its toString form.
		if (value == null) props.remove(key);
		else props.setProperty(key, value.toString());
	}

	public static String getUsername() {
		return props.getProperty("username", "");
	}

	public static void setUsername(String username) {
		set("username", username);
	}

	public static String getPassword() {
		return props.getProperty("password", "");
	}

	public static void setPassword(String password) {
		set("password", password);
	}

	public static void setLocale(Locale locale) {
		set("locale", locale == null ? null : locale.toLanguageTag());
	}

	public static void setCustomSize(boolean customSize) {
		set("customSize", customSize);
	}

	/** null resets to the default size. */
	public static void setWindowSize(Dimension size) {
		set("width", size == null ? null : size.width);
		set("height", size == null ? null : size.height);
	}

	/** The time the wall was last seen (0 when never). */
	public static Default getWallState() {
		try {
			// A missing key passes null to Long.parseLong, which throws NumberFormatException. A
			// missing value and a non-numeric value therefore both yield a time of 0.
			return new Default(Long.parseLong(props.getProperty("wallState")));
		} catch (NumberFormatException e) {
			return new Default(0L);
		}
	}

	public static void setWallState(Default state) {
		set("wallState", state == null ? null : state.getTime());
	}
}
