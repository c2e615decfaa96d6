package game;

/*** State Keys: the flags a game and its players carry on the host ***/
public final class StateKeys {

	public static final String FULL = "full";
	public static final String ENDED = "ended";
	public static final String RATED = "rated";
	public static final String READY = "ready";
	public static final String ACTIVE = "active";

	private StateKeys() {}

	/** A game waits (takes players) until it is full. */
	public static boolean isWaiting(GameInfo gameInfo) {
		return gameInfo.getPreferences() == null || !gameInfo.getPreferences().isSet(FULL);
	}

	public static String gameInfo(String mode, int players, long seconds, GroupStatus access) {
		return mode + ", " + players + " players, " + Format.duration(seconds) + ", " + access;
	}

	public static String turnInfo(int turn, Default timer) {
		return "Turn " + turn + (timer == null ? "" : ", due " + new java.util.Date(timer.getTime()));
	}
}
