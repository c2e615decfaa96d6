package game;

import java.io.IOException;
import java.util.List;

/*** Game Connection: the games of one server ***/

public class GameConnection {

	private final Session session;
	private final long serverId;

	GameConnection(Session session, long serverId) {
		this.session = session;
		this.serverId = serverId;
	}

	/** The server's games (GameRecords). */
	public List getGames(SessionToken token) throws IOException { return session.getGateway().query(token, new Query(serverId)).getRecords(); }

	/** A handle on the game (a ResettableGame). */
	public Object getGame(long gameId) { return new ResettableGame(session, serverId, gameId); }
}
