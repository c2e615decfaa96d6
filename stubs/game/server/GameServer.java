/*
 * A stand-in for the game server, not the real one: a loopback socket server that keeps accounts, records,
 * realms, tasks with progress, account states, wall posts, a guild, games, blocks and reports in memory. It answers
 * ServerGateway's codes (0, 1, 3, 5, 6, 7, 8, 11) and the Session's own (20-31), each computed from the request.
 */
package game.server;

import game.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GameServer implements Runnable {

	static final long SERVER_ID = 1L;
	static final ServerInfo SERVER = new ServerInfo(SERVER_ID, null, null);
	static final String NOT_LOGGED_IN = "error.NotLoggedIn[i18n]: Please log in first.";
	static final String[] REALMS = { "Avalon", "Camelot", "Lyonesse" }; // ids 1..3, the last is full
	static final String[] ROLES = { "owner", "admin", "honor", "member" }; // member actions 0..3, 4 = remove

	static class Account {
		String name, password;
		GameState state = new GameState();
		Map records = new HashMap(); // slot -> time of the stored data
	}

	private final ServerSocket socket;
	private final Map accounts = new LinkedHashMap(); // name -> Account
	private final Map tokens = new HashMap(); // token -> Account
	private final Map tasks = new LinkedHashMap(); // id -> TaskRequest
	private final Map progress = new HashMap(); // id -> Progress (ten steps)
	private final List games = new ArrayList(); // GameRecords
	private final List posts = new ArrayList(); // WallApi.Posts, newest first
	private final Guild guild = new Guild();
	public final Map blocked = new HashMap(); // user name -> the names the user blocked
	public final List reports = new ArrayList(); // filed reports: reporter, reported name, text
	private long nextId = 100;

	GameServer(int port) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		long now = System.currentTimeMillis();
		Account demo = account("demo", Session.NEWS + "," + Session.GAME);
		demo.records.put(Long.valueOf(1), Long.valueOf(now - 86400000L));
		demo.records.put(Long.valueOf(3), Long.valueOf(now));
		account("admin", Session.NEWS + "," + Session.USER + "," + Session.GAME + "," + Session.CASH);
		account("bob", "");
		guild.setName("Knights");
		guild.setType("standard");
		guild.setTimestamp(now);
		guild.setMembers(new ArrayList(Arrays.asList("demo", "admin", "bob")));
		guild.setProperties(new LinkedHashMap());
		for (int i = 0; i < 3; i++) guild.getProperties().put(guild.getMembers().get(i), ROLES[i == 2 ? 3 : i]);
		games.add(new GameRecord(1, 11, "Spring War", SERVER, true));
		games.add(new GameRecord(2, 12, "Iron Age", SERVER, false));
		posts.add(new WallApi.Post(now - 3600000L, "bob", "Who joins Camelot?"));
		posts.add(new WallApi.Post(now - 7200000L, "admin", "Welcome to the realms!"));
	}

	/** A new account (password = name) with the comma separated permissions. */
	private Account account(String name, String permissions) {
		Account a = new Account();
		a.name = a.password = name;
		a.state.setId(accounts.size() + 1);
		a.state.setActive(true);
		a.state.setLevel(1);
		a.state.setPermissions(new Attributes());
		for (String p : permissions.split(",")) a.state.getPermissions().setFlag(p, p.length() > 0);
		accounts.put(name, a);
		return a;
	}

	public static GameServer start(int port) throws IOException {
		GameServer server = new GameServer(port);
		Thread thread = new Thread(server, "GameServer");
		thread.setDaemon(true);
		thread.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 7171));
		System.out.println("Game server stand-in on port " + server.getPort());
		Thread.sleep(Long.MAX_VALUE);
	}

	public int getPort() { return socket.getLocalPort(); }

	public void stop() {
		try { socket.close(); } catch (IOException e) { /* closed */ }
	}

	public void run() {
		while (!socket.isClosed()) {
			try {
				Socket s = socket.accept();
				s.setSoTimeout(10000);
				final Connection client = new Connection(s);
				new Thread(() -> serve(client)).start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	/** One call: command byte, token, arguments; the reply is flushed, then the socket closed. */
	void serve(Connection client) {
		try {
			BinaryReader in = client.getReader();
			int code = in.readByte();
			SessionToken token = TokenCodec.read(in);
			synchronized (this) {
				answer(code, token == null ? null : (Account) tokens.get(token.getValue()), in, client.getWriter());
			}
			client.getWriter().flush();
		} catch (IOException e) {
			System.err.println("GameServer: " + e);
		} finally {
			ConnectionUtil.close(client);
		}
	}

	/** Writes the success flag, and the message when there is one; true when fine. */
	private static boolean ok(BinaryWriter out, String error) throws IOException {
		out.writeBoolean(error == null);
		if (error != null) out.writeString(error);
		return error == null;
	}

	private static String or(String error, String other) { return error != null ? error : other; }

	private static boolean blank(String s) { return s == null || s.trim().length() == 0; }

	void answer(int code, Account user, BinaryReader in, BinaryWriter out) throws IOException {
		String login = user == null ? NOT_LOGGED_IN : null; // refuses calls of users not logged in
		switch (code) {
		case 0: case 1: { // run / submit a task
			TaskRequest request = TaskCodec.read(in);
			int connections = ProgressCodec.read(in, null, 0.0, 1.0).getConnections();
			if (ok(out, or(login, request == null || blank(request.getName()) ? "error.NoTaskName[i18n]: A task needs a name." : null))) {
				task(nextId, request.getName(), user, null, Math.max(1, connections));
				if (code == 0) out.writeLong(nextId);
				nextId++;
			}
			break;
		}
		case 3: { // progress: advances one step per call
			long id = in.readLong();
			Progress p = user == null ? null : (Progress) progress.get(Long.valueOf(id));
			if (p == null) p = new Progress(id, 0, 0, or(login, "error.NoTask[i18n]: There is no such task."), 0);
			else if (p.getError() == null) {
				p = new Progress(id, Math.min(p.getTotal(), p.getDone() + p.getConnections()), p.getTotal(), null, p.getConnections());
				progress.put(Long.valueOf(id), p);
			}
			ProgressCodec.write(out, p, null, 0.0, 1.0, p.getConnections());
			break;
		}
		case 5: { // task by id; a realm's id (re)starts the transfer into that realm
			long id = in.readLong();
			if (user != null && id >= 1 && id <= REALMS.length) {
				task(id, "Transfer to " + REALMS[(int) id - 1], user, id == REALMS.length ? "error.RealmFull[i18n]: The realm is full." : null, 1);
			}
			TaskCodec.write(out, user == null ? null : (TaskRequest) tasks.get(Long.valueOf(id)));
			break;
		}
		case 6: { // the user's latest task
			String name = in.readString();
			TaskRequest found = null;
			for (Object o : tasks.values()) {
				if (user != null && ((TaskRequest) o).getUser().equals(name)) found = (TaskRequest) o;
			}
			TaskCodec.write(out, found);
			break;
		}
		case 7: { // the games of a server
			Query query = in.readQuery();
			ResultCodec.write(out, games(query == null ? SERVER_ID : query.getId(), null, Long.MAX_VALUE, 0));
			break;
		}
		case 8: { // games whose name holds the filter text, max and offset
			Filter filter = FilterCodec.read(in);
			long max = in.readLong();
			ResultCodec.write(out, games(SERVER_ID, filter.getText(), max, in.readLong()));
			break;
		}
		case 11:
			out.writeLong(System.currentTimeMillis());
			break;
		case Session.VERSION_CODE: // server id and version
			ok(out, null);
			out.writeLong(SERVER_ID);
			out.writeString(System.getProperty("server.version", Session.VERSION));
			break;
		case Session.REALMS: { // realms from offset, count of them
			long offset = in.readLong(), count = in.readLong();
			if (ok(out, login)) {
				int from = (int) Math.max(0, Math.min(offset, REALMS.length)), to = (int) Math.min(REALMS.length, from + Math.max(0, count));
				out.writeInt(to - from);
				for (int i = from; i < to; i++) {
					out.writeLong(i + 1);
					out.writeString(REALMS[i]);
					out.writeBoolean(i + 1 < REALMS.length);
				}
			}
			break;
		}
		case Session.LOGIN: {
			Account a = (Account) accounts.get(in.readString());
			String password = in.readString();
			in.readString();
			if (ok(out, a == null || !a.password.equals(password) ? "error.WrongLogin[i18n]: Wrong name or password." : null)) {
				String token = UUID.randomUUID().toString();
				tokens.put(token, a);
				out.writeLong(a.state.getId());
				out.writeString(token);
			}
			break;
		}
		case Session.REGISTER: {
			String name = in.readString(), password = in.readString(), email = in.readString();
			in.readString();
			in.readString();
			String error = blank(name) || blank(password) ? "error.MissingInput[i18n]: Name and password are needed."
					: accounts.containsKey(name.trim()) ? "error.NameTaken[i18n]: This name is taken." : null;
			if (ok(out, error)) {
				Account a = account(name.trim(), "");
				a.password = password;
				a.state.setVerified(email != null);
			}
			break;
		}
		case Session.FIND: { // a user's record in a slot
			long userId = in.readLong();
			Query query = in.readQuery();
			if (ok(out, login != null ? login : user.state.getId() != userId ? "error.NoAccess[i18n]: These records are not yours." : null)) {
				Long time = query == null ? null : (Long) user.records.get(Long.valueOf(query.getId()));
				out.writeBoolean(time != null);
				if (time != null) out.writeLong(time.longValue());
			}
			break;
		}
		case Session.ACCOUNT:
			if (ok(out, login)) StateCodec.writeState(out, user.state);
			break;
		case Session.GUILD: // the user's guild
			if (ok(out, login)) StateSerializer.writeWithFlag(out, guild.getMembers().contains(user.name) ? guild : null);
			break;
		case Session.MEMBER: {
			Guild g = StateSerializer.capture(in);
			int action = in.readInt();
			if (ok(out, login != null ? login : memberAction(user, g, action))) guild.setTimestamp(System.currentTimeMillis());
			break;
		}
		case Session.RESET: { // a game that has ended
			long serverId = in.readLong(), gameId = in.readLong();
			int i = games.size() - 1;
			while (i >= 0 && (serverId != SERVER_ID || ((GameRecord) games.get(i)).getGameId() != gameId)) i--;
			GameRecord g = i < 0 ? null : (GameRecord) games.get(i);
			if (ok(out, or(login, g == null ? "error.NoGame[i18n]: There is no such game."
					: !g.isEnded() ? "error.GameRunning[i18n]: The game is still running." : null))) {
				games.set(i, new GameRecord(g.getId(), g.getGameId(), g.getName(), SERVER, false));
			}
			break;
		}
		case Session.WALL: // posts, newest first
			if (ok(out, login)) {
				out.writeInt(posts.size());
				for (Object o : posts) {
					WallApi.Post post = (WallApi.Post) o;
					out.writeLong(post.time);
					out.writeString(post.author);
					out.writeString(post.text);
				}
			}
			break;
		case Session.BLOCK: case Session.REPORT: {
			String name = in.readString(), text = code == Session.REPORT ? in.readString() : null;
			if (ok(out, or(login, accounts.containsKey(name) ? null : "error.NoAccount[i18n]: There is no such account."))) {
				if (code == Session.REPORT) reports.add(Arrays.asList(user.name, name, text));
				else ((List) blocked.computeIfAbsent(user.name, k -> new ArrayList())).add(name);
			}
			break;
		}
		default:
			ok(out, "error.UnknownCall[i18n]: Unknown call " + code + ".");
		}
	}

	private void task(long id, String name, Account user, String error, int step) {
		tasks.put(Long.valueOf(id), new TaskRequest(id, name, user.name));
		progress.put(Long.valueOf(id), new Progress(id, 0, 10, error, step));
	}

	private Result games(long serverId, String text, long max, long offset) {
		List records = new ArrayList();
		for (Object o : games) {
			GameRecord g = (GameRecord) o;
			if (serverId == SERVER_ID && (text == null || g.getName().toLowerCase().contains(text.toLowerCase()))) {
				if (offset-- <= 0 && records.size() < max) records.add(g);
			}
		}
		return new Result(records);
	}

	/** Owners and admins (only owners make owners) act on the members named in the sent guild, never on the owner. */
	private String memberAction(Account user, Guild sent, int action) {
		Map roles = guild.getProperties();
		Object role = roles.get(user.name);
		if (sent == null || !guild.getName().equals(sent.getName())) return "error.NoGuild[i18n]: There is no such guild.";
		if (action < 0 || action > 4 || !"owner".equals(role) && (action == 0 || !"admin".equals(role))) return "error.NoRights[i18n]: You may not do this.";
		for (Object o : sent.getMembers()) {
			if (!guild.getMembers().contains(o) || "owner".equals(roles.get(o))) return "error.NoMember[i18n]: Not a member you may change: " + o;
		}
		for (Object o : sent.getMembers()) {
			if (action == 4) guild.getMembers().remove(o);
			if (action == 0) roles.put(user.name, "admin");
			if (action == 4) roles.remove(o); else roles.put(o, ROLES[action]);
		}
		return null;
	}
}
