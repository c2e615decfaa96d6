package game;

import java.io.Serializable;

/*** Player Entry: an empire's place in the standings ***/
public class PlayerEntry implements Serializable {

    private final Empire empire;
    private final int place;

    public PlayerEntry(Empire empire, int place) {
        this.empire = empire;
        this.place = place;
    }

    public Empire getEmpire() { return empire; }
    public int getPlace() { return place; }
}
