package game;

/*** Server Info: id and version of a game server; its realm directory ***/

public class ServerInfo {

	private final long id;
	private final String version;
	private final Session session;

	public ServerInfo(long id, String version, Session session) {
		this.id = id;
		this.version = version;
		this.session = session;
	}

	public long getId() { return id; }
	public String getVersion() { return version; }
	public RealmDirectory getRealmDirectory() { return new RealmDirectory(session); }
}
