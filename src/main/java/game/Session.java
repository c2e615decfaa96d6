package game;

import java.io.IOException;

import com.fentador.desktop.BuildInfo;

/*** Session: the client's link to the game server (one pool, the token set by login) ***/

public class Session {

	public static final String VERSION = BuildInfo.getVersion().toString();
	/** Account permissions (Attributes keys). */
	public static final String NEWS = "news", USER = "user", GAME = "game", CASH = "cash";
	/** Command codes of the calls ServerGateway lacks (its own are 0-11). */
	public static final int VERSION_CODE = 20, REALMS = 21, LOGIN = 22, REGISTER = 23, FIND = 24, ACCOUNT = 25,
			GUILD = 26, MEMBER = 27, RESET = 28, WALL = 29, BLOCK = 30, REPORT = 31;

	private final ConnectionPool pool;
	private final AuthRequest auth = new AuthRequest(this);
	private volatile SessionToken token;

	public Session() { this(new ConnectionPool()); }
	public Session(ConnectionPool pool) { this.pool = pool; }

	/** Opens a connection and writes the command code and the token. */
	Connection open(int code, SessionToken token) throws IOException {
		Connection c = pool.open();
		try {
			c.getWriter().writeByte(code);
			TokenCodec.write(c.getWriter(), token);
			return c;
		} catch (IOException e) {
			ConnectionUtil.close(c);
			throw e;
		}
	}

	/** Flushes the request, then reads the success flag; false brings the server's message. */
	static BinaryReader reply(Connection c) throws ServerException, IOException {
		c.getWriter().flush();
		BinaryReader input = c.getReader();
		if (!input.readBoolean()) throw new ServerException(input.readString());
		return input;
	}

	public ServerInfo getServerInfo() throws ServerException, IOException {
		Connection c = open(VERSION_CODE, token);
		try {
			BinaryReader input = reply(c);
			return new ServerInfo(input.readLong(), input.readString(), this);
		} finally {
			ConnectionUtil.close(c);
		}
	}

	public AuthRequest getAuthRequest() { return auth; }
	public DataStore getDataStore() { return new DataStore(this); }
	public SessionToken getToken() { return token; }
	void setToken(SessionToken token) { this.token = token; }
	public ServerGateway getGateway() { return new ServerGateway(pool, 1); }
	public TaskSource getTaskSource(long connections) { return new TaskSource(new ServerGateway(pool, (int) connections), token); }
	public AccountApi getAccountApi() { return new AccountApi(this); }
	public WallApi getWallApi() { return new WallApi(this); }
	public GameConnection getConnection(long serverId) { return new GameConnection(this, serverId); }
}
