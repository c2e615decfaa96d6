package game;

import java.io.IOException;

/*** Resettable Game: a game on a server that can be started over ***/

public class ResettableGame {

	private final Session session;
	private final long serverId;
	private final long gameId;

	ResettableGame(Session session, long serverId, long gameId) {
		this.session = session;
		this.serverId = serverId;
		this.gameId = gameId;
	}

	/** The server refuses (ServerException with its message) e.g. while the game runs. */
	public void reset() throws ServerException, IOException {
		Connection c = session.open(Session.RESET, session.getToken());
		try {
			c.getWriter().writeLong(serverId);
			c.getWriter().writeLong(gameId);
			Session.reply(c);
		} finally {
			ConnectionUtil.close(c);
		}
	}
}
