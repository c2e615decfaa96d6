/*
 * An immutable, serializable pair of a named item and its place number, both fixed by the
 * constructor.
 */
package game;

import java.io.Serializable;

/*** Team: a team's place in the standings ***/
public class Team implements Serializable {

    private final NamedItem team;
    private final int place;

    public Team(NamedItem team, int place) {
        this.team = team;
        this.place = place;
    }

    public NamedItem getTeam() { return team; }
    public int getPlace() { return place; }
}
