/*
 * A serializable map element with troop and movement figures, visibility flags, linked items,
 * nodes and an owning empire. Visibility to an empire is worked out from ownership, the flags and
 * the owners of linked items, and being known also counts the detailed flag.
 */
package game;

import java.io.Serializable;

/*** Item: a town or territory on the map, holding troops ***/
public class Item implements Serializable {

    private String name;
    private int military, speed, range;
    /**
     * detailed starts as true, so isKnownTo returns true for every empire until setDetailed(false)
     * is called.
     */
    private boolean mobile, visible, hidden, flying, active, detailed = true, revealed;
    private ItemList items = new ItemList();
    private NodeList nodes = new NodeList();
    private Empire owner;

    public String getName() { return name; } public void setName(String v) { name = v; }
    public int getMilitary() { return military; } public void setMilitary(int v) { military = v; }
    public int getSpeed() { return speed; } public void setSpeed(int v) { speed = v; }
    public int getRange() { return range; } public void setRange(int v) { range = v; }
    public boolean getMobile() { return mobile; } public void setMobile(boolean v) { mobile = v; }
    public boolean getVisible() { return visible; } public void setVisible(boolean v) { visible = v; }
    public boolean getHidden() { return hidden; } public void setHidden(boolean v) { hidden = v; }
    public boolean getFlying() { return flying; } public void setFlying(boolean v) { flying = v; }
    public boolean isActive() { return active; } public void setActive(boolean v) { active = v; }
    public void setDetailed(boolean v) { detailed = v; }
    public void setRevealed(boolean v) { revealed = v; }
    /** The linked items: the neighbours an army reaches without paying. */
    public ItemList getItems() { return items; } public void setItems(ItemList v) { items = v; }
    public NodeList getNodes() { return nodes; } public void setNodes(NodeList v) { nodes = v; }
    public Empire getOwner() { return owner; } public void setOwner(Empire v) { owner = v; }

    public ItemList getNeighbors() {
        // Returns the same list as getItems rather than a copy, so changes made through it alter
        // this item's links.
        return items;
    }

    /** Owned, revealed, openly visible, or next to an item of the empire. */
    public boolean isVisibleTo(Empire empire) {
        // && binds tighter than ||, so this is true if the empire is non-null and owns the item,
        // or the item is revealed, or it is visible and not hidden. A null empire can still see
        // revealed or openly visible items.
        if (empire != null && owner == empire || revealed || visible && !hidden) return true;
        // Otherwise the item is visible if any linked item belongs to the empire, with owners
        // compared by reference.
        for (int i = 0; i < items.size(); i++) {
            if (empire != null && items.get(i).getOwner() == empire) return true;
        }
        return false;
    }

    /** Visible now, or still shown in detail from an earlier look. */
    public boolean isKnownTo(Empire empire) {
        return detailed || isVisibleTo(empire);
    }
}
