package game;

/*** Kind of a score or territory change (stored by ordinal in scenario files: append only) ***/
public enum Kind {
    GAIN, LOSS, CAPITAL
}
