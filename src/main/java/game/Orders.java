/*
 * Keeps per-empire diplomacy data in two TreeMaps: relations maps an Empire to a Mode, and
 * durations maps an Empire to an int. The defaults, NEUTRAL and -1, are never stored. Setting a
 * default removes the entry, and the getters return the default for a null or absent empire, so
 * the maps hold only non-default values. Because TreeMap orders its keys, Empire keys must be
 * comparable, and getRelated and getRelatedWith list empires in that key order.
 */
package game;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Orders implements Serializable {

    private Map relations = new TreeMap();
    private Map durations = new TreeMap();

    public Orders() {
    }

    public EmpireList getRelated() {
        EmpireList list = new EmpireList();
        for (Iterator it = relations.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            list.add((Empire)entry.getKey());
        }
        return list;
    }

    public EmpireList getRelatedWith(Mode relation) {
        EmpireList list = new EmpireList();
        for (Iterator it = relations.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();
            // Relations are matched by reference with ==, not equals.
            if (entry.getValue() == relation) {
                list.add((Empire)entry.getKey());
            }
        }
        return list;
    }

    /**
     * Returns 0 when no VASSAL_MASTER relation exists, and 1 when the first such empire in key
     * order has no VASSAL_MASTER of its own. Otherwise it returns 2. Only the first entry is
     * followed and only one step deep, so longer chains still yield 2.
     */
    public int getVassalLevel() {
        EmpireList list = getRelatedWith(Mode.VASSAL_MASTER);
        if (list.size() == 0) return 0;
        if (list.get(0).getOrders().getRelatedWith(Mode.VASSAL_MASTER).size() == 0) return 1;
        return 2;
    }

    public Mode getRelation(Empire empire) {
        // The null check returns NEUTRAL before the TreeMap lookup is ever reached.
        if (empire == null) return Mode.NEUTRAL;
        Mode relation = (Mode)relations.get(empire);
        if (relation == null) {
            return Mode.NEUTRAL;
        }
        else {
            return relation;
        }
    }

    public void setRelation(Empire empire, Mode relation) {
        if (empire != null) {
            // Storing NEUTRAL would break the only-non-default rule, so it removes the entry
            // instead.
            if (relation == Mode.NEUTRAL) {
                relations.remove(empire);
            }
            else {
                relations.put(empire, relation);
            }
        }
    }

    public void removeRelation(Empire empire) {
        relations.remove(empire);
    }

    /** Returns the duration stored for the given empire (-1 if none). */
    public int getDuration(Empire empire) {
        if (empire == null) return -1;
        Integer duration = (Integer)durations.get(empire);
        if (duration == null) {
            return -1;
        }
        else {
            return duration.intValue();
        }
    }

    public void setDuration(Empire empire, int duration) {
        if (empire != null) {
            // Only -1 removes the entry. Every other value, including other negative numbers, is
            // stored.
            if (duration == -1) {
                durations.remove(empire);
            }
            else {
                durations.put(empire, duration);
            }
        }
    }

    public void removeDuration(Empire empire) {
        durations.remove(empire);
    }

    /**
     * Both maps are cleared together, so relations and durations are reset in one call.
     */
    public void clear() {
        relations.clear();
        durations.clear();
    }

}
