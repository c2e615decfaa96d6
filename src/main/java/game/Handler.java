package game;

import java.io.IOException;

/*** Handler: handles the players' requests to a game ***/
public interface Handler {

	void process(SessionToken session, RequestContext state, Request request) throws GameException, IOException;

	Result processWithResult(SessionToken session, RequestContext state, Request request) throws GameException, IOException;

	/** The player's stream of game messages from the given index on. */
	DataStream processStream(SessionToken session, RequestContext state, PlayerId playerId, long from) throws GameException, IOException;
}
