package game;

import java.io.Serializable;

/*** Player Id: a user as the client knows it ***/
public class PlayerId implements Serializable {

    private final long id;
    private final String name;

    public PlayerId(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() { return id; }

    public String getName() { return name; }
}
