package game;

import java.io.Serializable;

/*** Goal: what an empire must reach to win; progress 1 wins ***/
public abstract class Goal implements Serializable {

    /** Bound by GameState.setGoal. */
    protected GameState world;
    /** The turn limit, 0 for none. */
    private int turns;

    public int getTurns() { return turns; }

    public void setTurns(int v) { turns = v; }

    /** Called once per turn. */
    public void update() {
    }

    /** Called at the start of a game. */
    public void reset() {
    }

    public float getProgressFor(Empire empire) {
        return 0f;
    }

    /** The team's progress: the sum over its empires, at most 1. */
    public float getProgressForZone(NamedItem team) {
        EmpireList empires = world.getTeamEmpires(team);
        float value = 0f;
        for (int i = 0; i < empires.size(); i++) value += getProgressFor(empires.get(i));
        return Math.min(value, 1.0f);
    }

    public abstract String getTitle();

    public abstract String getDescription();
}
