package game;

import java.text.MessageFormat;

/*** Messages: texts from keys of the form "label.Key[i18n]: Text" (no bundle: the text itself) ***/

public final class Messages {
	static final String MARKER = "[i18n]: ";
	
	private Messages() {}
	
	/** The text after the marker (the whole key without one; null for null), with {0}... filled from args. */
	public static String get(String key, Object... args) {
		if (key == null)
			return null;
		int i = key.indexOf(MARKER);
		String text = i < 0 ? key : key.substring(i + MARKER.length());
		if (args == null || args.length == 0)
			return text;
		return MessageFormat.format(text.replace("'", "''"), args);
	}
}
