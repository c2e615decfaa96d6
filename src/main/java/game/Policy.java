package game;

import java.io.IOException;

/*** Policy: checked before each request is handled ***/
public interface Policy {

	/** Throws to refuse the request. */
	void check() throws GameException, IOException;
}
