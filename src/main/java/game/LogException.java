/*
 * Checked exception that carries only a message, passed unchanged to Exception.
 */
package game;

/*** LogException ***/
public class LogException extends Exception {

	public LogException(String message) {
		super(message);
	}
}
