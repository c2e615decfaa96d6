/*
 * Measures progress toward winning as the share of the world's items that the empire owns. Owning
 * 3 of 4 items gives 0.75, and an empty world gives 0 instead of dividing by zero.
 */
package game;

/*** Win Goal: conquer every item on the map ***/
public class WinGoal extends Goal {

    @Override
    public float getProgressFor(Empire empire) {
        int total = world.getItems().size();
        return total == 0 ? 0f : (float) world.getItemsOf(empire).size() / total;
    }

    @Override
    public String getTitle() {
        return Messages.get("label.GoalWin[i18n]: World Domination");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalWin[i18n]: You need to conquer every item on the map.");
    }
}
