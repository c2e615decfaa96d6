/*
 * Callback interface for territory changes and toggles of an empire.
 */
package game;

public interface TerritoryChangeListener {

    public void notifyChanged(Empire empire, boolean ownedBySelf, Kind kind);

    public void notifyToggled(Empire empire, boolean ownedBySelf);
}
