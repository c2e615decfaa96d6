package game;

import java.io.Serializable;

/*** Game Action: an order of an empire (by index), checked and shown at once, turned into steps at turn end ***/
public abstract class GameAction implements Serializable {

    protected int entity;
    protected int sequence;

    public int getEntity() { return entity; }

    public int getSequence() { return sequence; }

    public Empire getEmpire(GameState game) {
        return game.getEmpires().get(entity);
    }

    /** The steps of the action, already executed on the game. */
    protected abstract StepList buildSteps(GameState game);

    /** Shows the action's immediate effect on the player's state. */
    protected abstract void applyTo(GameState game);

    protected abstract boolean canApply(GameState game);

    /** Higher runs first. */
    public abstract int getPriority();

    /** Folds the given action into this one; false if it cannot. */
    public boolean mergeWith(GameState game, GameAction action) {
        return false;
    }
}
