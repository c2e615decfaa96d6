package game;

/*** Version Exception: client and server versions differ ***/

public class VersionException extends Exception {

	public VersionException(String message) {
		super(message);
	}
}
