package game;

import java.util.ArrayList;

/*** History: what happened in the game so far, one entry per record ***/
public class History extends ArrayList {

    public void reset() {
        clear();
    }
}
