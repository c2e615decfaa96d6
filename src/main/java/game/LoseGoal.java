package game;

/*** Lose Goal: make every other empire lose all its items ***/
public class LoseGoal extends Goal {

    /** The share of the other empires that hold no item (1 once the empire stands alone). */
    @Override
    public float getProgressFor(Empire empire) {
        EmpireList empires = world.getEmpires();
        if (world.getItemsOf(empire).isEmpty() || empires.size() < 2) return 0f;
        int lost = 0;
        for (int i = 0; i < empires.size(); i++) {
            if (world.getItemsOf(empires.get(i)).isEmpty()) lost++;
        }
        return (float) lost / (empires.size() - 1);
    }

    @Override
    public String getTitle() {
        return Messages.get("label.GoalLose[i18n]: Last Man Standing");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalLose[i18n]: You need to take every item of the other empires.");
    }
}
