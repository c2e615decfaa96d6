/*
 * Tests ServerGateway and the session's calls against a local GameServer. The server starts once
 * for the class and is stopped after all tests. Before each test, a fresh Session logs in as demo,
 * and its token authorises every gateway call. The gateway uses its own connection pool, and the
 * test's own comment ties its second argument, 2, to two connections. Task progress is kept by the
 * server, so each getProgress call moves the same task forward.
 */
package game;

import static org.junit.Assert.*;

import game.server.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/*** ServerGateway and the session's calls against the stand-in server ***/

public class NetworkTest {

	private static GameServer server;
	private Session session;
	private ServerGateway gateway;
	private SessionToken token;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the server pick a free port, which is read back through getPort.
		server = GameServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void login() throws Exception {
		session = new Session(new ConnectionPool("localhost", server.getPort()));
		session.getAuthRequest().login("demo", "demo", null);
		token = session.getToken();
		gateway = new ServerGateway(new ConnectionPool("localhost", server.getPort()), 2);
	}

	@Test
	public void runTaskGivesAnIdAndProgressAdvancesPerCall() throws Exception {
		final List seen = new ArrayList();
		ProgressListener listener = fraction -> seen.add(fraction);
		TaskRequest request = new TaskRequest("build");
		Progress progress = new Progress();
		// runTask writes the new task id into both the request and the progress object.
		gateway.runTask(token, request, progress, listener);
		assertTrue(request.getId() > 0);
		assertEquals(request.getId(), progress.getTaskId());
		TaskRequest stored = gateway.getTask(token, request.getId());
		assertEquals("build", stored.getName());
		assertEquals("demo", stored.getUser());
		assertEquals(request.getId(), gateway.getTaskByUser(token, "demo").getId());
		// two connections: two of the ten steps per call
		assertEquals(2, gateway.getProgress(token, request.getId(), listener).getDone());
		// Each getProgress call moves the task on by two of its ten steps: 2, then 4. The
		// listener's last value is therefore 4/10 = 0.4.
		Progress second = gateway.getProgress(token, request.getId(), listener);
		assertEquals(4, second.getDone());
		assertFalse(second.isDone());
		assertEquals(0.4, ((Double) seen.get(seen.size() - 1)).doubleValue(), 1e-9);
		// For an unknown id, getTask returns null, while getProgress returns an error instead of
		// throwing.
		assertNull(gateway.getTask(token, 9999L));
		assertNotNull(gateway.getProgress(token, 9999L, null).getError());
	}

	@Test
	public void submittedTaskIsTheUsersLatest() throws Exception {
		gateway.submitTask(token, new TaskRequest("scout"), new Progress(), null);
		assertEquals("scout", gateway.getTaskByUser(token, "demo").getName());
		// Without a token the lookup returns null.
		assertNull(gateway.getTaskByUser(null, "demo"));
	}

	@Test
	public void falseFlagRaisesServerException() throws Exception {
		try {
			// A token the server did not issue fails with a message key, which Messages turns into
			// the login prompt.
			gateway.runTask(new SessionToken("forged"), new TaskRequest("x"), new Progress(), null);
			fail();
		} catch (ServerException e) {
			assertEquals("Please log in first.", Messages.get(e.getMessage()));
		}
		try {
			// A blank task name is refused with a key starting with error.NoTaskName.
			gateway.submitTask(token, new TaskRequest(" "), new Progress(), null);
			fail();
		} catch (ServerException e) {
			assertTrue(e.getMessage().startsWith("error.NoTaskName"));
		}
	}

	@Test
	public void queriesListAndFilterTheServersGames() throws Exception {
		// Query by server id: server 1 has two games, and server 5 has none.
		List games = gateway.query(token, new Query(1L)).getRecords();
		assertEquals(2, games.size());
		GameRecord first = (GameRecord) games.get(0);
		assertEquals("Spring War", first.getName());
		assertEquals(11L, first.getGameId());
		assertEquals(1L, first.getServer().getId());
		assertTrue(gateway.query(token, new Query(5L)).getRecords().isEmpty());
		// The upper-case filter still matches "Iron Age".
		List iron = gateway.queryFiltered(token, new Filter("IRON"), 10L, 0L).getRecords();
		assertEquals("Iron Age", ((GameRecord) iron.get(0)).getName());
	}
}
