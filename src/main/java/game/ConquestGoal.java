package game;

import java.util.HashMap;
import java.util.Map;

/*** Conquest Goal: hold the required number of the named items ***/
public class ConquestGoal extends Goal {

    private String name;
    private ItemList items = new ItemList();
    private boolean peaceAllowed;
    private int required;
    /** Goal items each empire holds, as of the last update. */
    private Map counts = new HashMap();

    public String getName() { return name; } public void setName(String v) { name = v; }
    public ItemList getItems() { return items; } public void setItems(ItemList v) { items = v; }
    public boolean getPeaceAllowed() { return peaceAllowed; } public void setPeaceAllowed(boolean v) { peaceAllowed = v; }
    /** Items to hold; 0 means all of them. */
    public int getRequired() { return required; } public void setRequired(int v) { required = v; }

    public int getCountFor(Empire empire) {
        Integer count = (Integer) counts.get(empire);
        return count == null ? 0 : count;
    }

    public void setCountFor(Empire empire, int count) {
        counts.put(empire, count);
    }

    @Override
    public void reset() {
        counts.clear();
    }

    /** Counts the goal items each empire holds; none while at peace with a holder unless peace is allowed. */
    @Override
    public void update() {
        EmpireList empires = world.getEmpires();
        for (int i = 0; i < empires.size(); i++) {
            Empire empire = empires.get(i);
            int count = 0;
            for (int j = 0; j < items.size(); j++) {
                Empire owner = items.get(j).getOwner();
                if (owner == empire) count++;
                else if (owner != null && !peaceAllowed && !empire.getOrders().getRelation(owner).isAttackable()) count = -items.size();
            }
            setCountFor(empire, Math.max(count, 0));
        }
    }

    @Override
    public float getProgressFor(Empire empire) {
        int needed = required > 0 ? required : items.size();
        return needed == 0 ? 0f : Math.min(1f, (float) getCountFor(empire) / needed);
    }

    @Override
    public String getTitle() {
        return name != null ? name : Messages.get("label.GoalConquest[i18n]: Conquest");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalConquest[i18n]: You need to hold {0} of the marked items.", required > 0 ? required : items.size());
    }
}
