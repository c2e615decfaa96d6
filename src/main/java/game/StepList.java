package game;

import java.util.ArrayList;

/*** Step List ***/
public class StepList extends ArrayList<Step> {

    /** Runs every step on the state, in order. */
    public void apply(GameState state) {
        for (int i = 0; i < size(); i++) get(i).execute(state);
    }
}
