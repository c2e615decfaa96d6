/*
 * A checked exception that carries only a message and no cause.
 */
package game;

/*** ItemException ***/
public class ItemException extends Exception {

	public ItemException(String message) {
		super(message);
	}
}
