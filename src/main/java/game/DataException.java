/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package game;

/*** DataException ***/
public class DataException extends Exception {

	public DataException(String message) {
		super(message);
	}
}
