package game;

import java.io.Serializable;

/*** Step: one change to a game state, made by an action or event and replayed on the stored state ***/
public abstract class Step implements Serializable {

    /** Index of the empire the step is for. */
    private int entity;

    public int getEntity() { return entity; }

    public void setEntity(int v) { entity = v; }

    public abstract void execute(GameState state);
}
