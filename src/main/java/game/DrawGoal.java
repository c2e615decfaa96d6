package game;

/*** Draw Goal: nobody wins; the game ends at the turn limit with all empires sharing the place ***/
public class DrawGoal extends Goal {

    @Override
    public String getTitle() {
        return Messages.get("label.GoalDraw[i18n]: Survival");
    }

    @Override
    public String getDescription() {
        return Messages.get("text.GoalDraw[i18n]: Survive until the last turn.");
    }
}
