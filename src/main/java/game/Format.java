package game;

/*** Format: texts for names and durations ***/
public final class Format {

	private static final long[] UNITS = {86400, 3600, 60, 1};
	private static final String[] NAMES = {"d", "h", "m", "s"};

	private Format() {}

	/** Team 0 is "Team A", 1 "Team B", and so on. */
	public static String teamName(int index) {
		return "Team " + (index < 26 ? String.valueOf((char) ('A' + index)) : String.valueOf(index + 1));
	}

	/** E.g. 90061 gives "1d 1h 1m 1s"; a negative duration is "no limit". */
	public static String duration(long seconds) {
		if (seconds < 0) return "no limit";
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < UNITS.length; i++) {
			long value = seconds / UNITS[i];
			seconds %= UNITS[i];
			if (value > 0) text.append(text.length() > 0 ? " " : "").append(value).append(NAMES[i]);
		}
		return (text.length() > 0 ? text.toString() : "0s");
	}
}
