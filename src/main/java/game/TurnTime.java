package game;

import java.io.Serializable;

/*** Turn Time: how long a turn lasts ***/
public class TurnTime implements Serializable {

    private final long seconds;

    public TurnTime(long seconds) {
        this.seconds = seconds;
    }

    public long getSeconds() { return seconds; }

    /** Sets the timer's deadline to one turn from now. */
    public void update(Default timer) {
        timer.setTime(System.currentTimeMillis() + seconds * 1000L);
    }
}
