/*
 * Callback that hands one ItemInfo result to its implementer through onResult.
 */
package game;

public interface ResultCallback {

    public void onResult(ItemInfo result);

}
