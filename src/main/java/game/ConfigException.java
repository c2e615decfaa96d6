package game;

/*** Config Exception: the application environment cannot be set up ***/

public class ConfigException extends Exception {
	public ConfigException(String message) {
		super(message);
	}
}
