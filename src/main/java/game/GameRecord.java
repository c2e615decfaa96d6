package game;

/*** Game Record: a game as listed by a server ***/

public class GameRecord {

	private final long id;
	private final long gameId;
	private final String name;
	private final ServerInfo server;
	private final boolean ended;

	public GameRecord(long id, long gameId, String name, ServerInfo server, boolean ended) {
		this.id = id;
		this.gameId = gameId;
		this.name = name;
		this.server = server;
		this.ended = ended;
	}

	public long getId() { return id; }
	public long getGameId() { return gameId; }
	public String getName() { return name; }
	public ServerInfo getServer() { return server; }

	/** Ended games can be reset. */
	public boolean isEnded() { return ended; }
}
