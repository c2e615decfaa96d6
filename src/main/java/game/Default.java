package game;

import java.io.Serializable;

/*** Default: a time stamp (stored data, wall state, turn timer deadline) ***/
public class Default implements Serializable {

    /** The data used when nothing was stored. */
    public static final Default DATA = new Default(0L);

    private long time;

    public Default() {
        this(System.currentTimeMillis());
    }

    public Default(long time) {
        this.time = time;
    }

    public long getTime() { return time; }

    public void setTime(long v) { time = v; }

    public boolean isNewerThan(Default other) {
        return other == null || time > other.time;
    }
}
