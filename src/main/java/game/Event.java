package game;

import java.io.Serializable;

/*** Event: something that happens at a turn (every that many turns when repeating) ***/
public abstract class Event implements Serializable {

    private int turn;
    private boolean repeat;

    public int getTurn() { return turn; } public void setTurn(int v) { turn = v; }
    public boolean getRepeat() { return repeat; } public void setRepeat(boolean v) { repeat = v; }

    public boolean isDue(int now) {
        return now == turn || repeat && turn > 0 && now > turn && now % turn == 0;
    }

    /** Applies the event to the state if it is due, and returns the steps that replay it. */
    public StepList execute(GameState state) {
        StepList steps = new StepList();
        if (isDue(state.getTurn())) {
            Fired step = new Fired(this);
            step.execute(state);
            steps.add(step);
        }
        return steps;
    }

    protected abstract void apply(GameState state);

    /** The step of a fired event. */
    static class Fired extends Step {
        private final Event event;

        Fired(Event event) {
            this.event = event;
        }

        @Override
        public void execute(GameState state) {
            event.apply(state);
        }
    }
}
