/*
 * Tracks one counter per empire, kept in the same order as world.getEmpires(). Each update call
 * adds one point to whoever holds every goal town. Progress is that counter divided by the target
 * number of towns.
 */
package game;

import java.util.ArrayList;
import java.util.List;

/**
 * The goal is to build X cities in total.
 */
public final class TownBuilderGoal extends Goal {

    private int towns;
    /**
     * Holds Integer values indexed like world.getEmpires(). reset or setCountFor must create it
     * before update runs.
     */
    private List counts;

    public int getTowns() {
        return towns;
    }

    public void setTowns(int towns) {
        this.towns = towns;
    }

    @Override
    public void reset() {
        final EmpireList empires = world.getEmpires();
        counts = new ArrayList(empires.size());
        for (int i = 0; i < empires.size(); i++) {
            counts.add(0);
        }
    }

    @Override
    public void update() {
        final EmpireList empires = world.getEmpires();
        // Keeps the counts list the same length as the empire list. New empires start at 0, and
        // surplus entries are cut off through a subList view.
        if (counts.size() != empires.size()) {
            if (counts.size() < empires.size()) {
                for (int i = counts.size(); i < empires.size(); i++) {
                    counts.add(0);
                }
            } else {
                counts = counts.subList(0, empires.size());
            }
        }
        final ItemList items = world.getGoalTowns();
        if (world.getRules().isTeamPlay()) {
            // every empire of the team shared by all items gets credited
            NamedItem shared = null;
            // An item with no owner contributes a null team, which can never match a real team.
            if (items.get(0).getOwner() != null) {
                shared = items.get(0).getOwner().getTeam();
            }
            for (int i = 1; i < items.size(); i++) {
                NamedItem team = null;
                if (items.get(i).getOwner() != null) {
                    team = items.get(i).getOwner().getTeam();
                }
                // Teams are compared by reference, so only the same team instance counts as
                // shared. After one mismatch shared stays null.
                if (team != shared) {
                    shared = null;
                }
            }
            // Each empire of the shared team gains one point in the same update call.
            if (shared != null) {
                final EmpireList involved = world.getTeamEmpires(shared);
                for (int i = 0; i < involved.size(); i++) {
                    int index = empires.indexOf(involved.get(i));
                    counts.set(index, ((Integer) counts.get(index)) + 1);
                }
            }
        } else {
            // only credited when a single empire owns all items
            Empire empire = items.get(0).getOwner();
            for (int i = 1; i < items.size(); i++) {
                if (items.get(i).getOwner() != empire) {
                    empire = null;
                }
            }
            if (empire != null) {
                int index = empires.indexOf(empire);
                counts.set(index, ((Integer) counts.get(index)) + 1);
            }
        }
    }

    public int getCountFor(Empire empire) {
        return (Integer) counts.get(world.getEmpires().indexOf(empire));
    }

    public void setCountFor(Empire empire, int count) {
        final EmpireList empires = world.getEmpires();
        // Creates zeroed counts if reset has not run yet, so a count can be set before the first
        // update.
        if (counts == null) {
            counts = new ArrayList(empires.size());
            for (int i = 0; i < empires.size(); i++) {
                counts.add(0);
            }
        }
        counts.set(empires.indexOf(empire), count);
    }

    public int getCountForZone(NamedItem p) {
        // A team's count is read from the first empire the world lists for that team.
        return (Integer) counts.get(world.getEmpires().indexOf(world.getTeamEmpires(p).get(0)));
    }

    @Override
    public float getProgressFor(Empire empire) {
        // Float division, so a count of 2 with towns set to 5 gives 0.4.
        return ((float) getCountFor(empire)) / towns;
    }
    
    @Override
    public float getProgressForZone(NamedItem p) {
        return ((float) getCountForZone(p)) / towns;
    }

    @Override
    public String getTitle() {
        return Messages.get("label.GoalTownBuilder[i18n]: Town Builder");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalTownBuilder[i18n]: You need to build {0} towns for victory.", towns);
    }
}
