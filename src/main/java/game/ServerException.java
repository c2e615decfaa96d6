package game;

/*** Server Exception: the server refused a call; the message is a Messages key or text ***/

public class ServerException extends Exception {

	public ServerException(String message) {
		super(message);
	}
}
