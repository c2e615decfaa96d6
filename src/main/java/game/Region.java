/*
 * Identifies a player by id and name; equals and hashCode use only the id, so the name never
 * affects set or map lookups.
 */
package game;

import java.io.Serializable;

/*** Region: a player as the game host knows it ***/
public class Region implements Serializable {

    private final long id;
    private final String name;

    public Region(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }

    public String getName() { return name; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Region && ((Region) o).id == id;
    }

    @Override
    public int hashCode() {
        // XOR of the id's high and low 32-bit halves.
        return (int) (id ^ (id >>> 32));
    }
}
