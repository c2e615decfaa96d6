package game;

/*** Standings: the host's best ratings per player and kind ***/
public interface Standings {

	RatingType getRatingType(long id) throws DataException;

	/** The player's entry of that kind, null if none. */
	StandingEntry getEntry(Region player, RatingType type) throws DataException;

	void add(StandingEntry entry) throws DataException;

	void update(StandingEntry entry) throws DataException;
}
