/*
 * Callback that passes one boolean value to its implementer through onChanged.
 */
package game;

public interface FlagCallback {

    public void onChanged(boolean value);

}
