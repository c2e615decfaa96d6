package game;

/**
 * Whether a group exists at all, and whether it still accepts members.
 */
public enum GroupStatus {

    /** NOT a group (yet) but just a personal one. */
    PERSONAL,

    /** A group that can be joined. */
    JOINABLE,

    /** A group that can not be joined anymore. */
    COMPLETE

}
