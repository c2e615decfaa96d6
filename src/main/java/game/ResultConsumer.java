/*
 * Callback that receives a Result once it is available.
 */
package game;

/*** Result Consumer ***/

public interface ResultConsumer {
	
	public void accept(Result result);
}
