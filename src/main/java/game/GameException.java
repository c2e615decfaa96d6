package game;

/*** Game Exception: a failure while the host runs a game ***/
public class GameException extends Exception {

	public GameException(Throwable cause) {
		super(cause);
	}
}
