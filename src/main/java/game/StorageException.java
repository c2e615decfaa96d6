/*
 * An exception that carries only a message and has no cause.
 */
package game;

/*** StorageException ***/
public class StorageException extends Exception {

	public StorageException(String message) {
		super(message);
	}
}
