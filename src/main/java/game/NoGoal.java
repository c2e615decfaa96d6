/*
 * A goal that supplies only a fixed title and a fixed description, both read through Messages.
 */
package game;

/*** No Goal: an open game ***/
public class NoGoal extends Goal {

    @Override
    public String getTitle() {
        return Messages.get("label.GoalNone[i18n]: Open Game");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalNone[i18n]: There is no goal.");
    }
}
