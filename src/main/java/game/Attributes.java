package game;

import java.io.Serializable;
import java.util.Set;
import java.util.TreeSet;

/*** Attributes: a set of named flags ***/
public class Attributes implements Serializable {

    private final TreeSet keys = new TreeSet();

    public void setFlag(String key, boolean on) {
        if (on) keys.add(key); else keys.remove(key);
    }

    public boolean isSet(String key) {
        return keys.contains(key);
    }

    /** The keys that are set, sorted. */
    public Set keys() {
        return keys;
    }
}
