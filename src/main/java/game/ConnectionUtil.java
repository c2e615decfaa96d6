package game;

/*** Connection Util ***/

public final class ConnectionUtil {

	private ConnectionUtil() {
	}

	/** Closes quietly; null is ignored. */
	public static void close(Connection connection) {
		try {
			if (connection != null) connection.close();
		} catch (Exception e) {
			// ignore
		}
	}
}
