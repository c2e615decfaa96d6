package game;

/*** Score Book: the host's history of wins, in sections ***/
public interface ScoreBook {

	/** The name of the section with the given id. */
	String getSection(long id) throws ItemException;

	void post(String section, String text) throws ItemException;
}
