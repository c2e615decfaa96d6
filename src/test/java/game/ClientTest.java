/*
 * Exercises the client's login, registration, realm transfer, account tabs and lobby reset against
 * a game server that is started once for the whole class, with data kept in a temporary folder.
 * Tests build screens and press buttons on the event thread, then poll with waitFor until the
 * expected state or message dialog appears. Dialogs are found by their text and answered with
 * their first button. Server settings travel through system properties, and tests that change them
 * set them back.
 */
package game;

import static org.junit.Assert.*;

import game.server.GameServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fentador.desktop.AppController;

/*** The client's screens and workers against the stand-in server ***/

public class ClientTest {

	static GameServer server;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("application.data.dir", Files.createTempDirectory("client").toString());
		// Port 0 lets the server pick a free port, which is then published to the client through
		// the property.
		server = GameServer.start(0);
		System.setProperty("server.port", String.valueOf(server.getPort()));
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	@Test
	public void loginGoesOnToRealmsOrShowsWhyNot() throws Exception {
		AppController c = new AppController();
		PlanetScreen planet = new PlanetScreen(c);
		c.pushState(planet);
		// One-element arrays let lambdas run on the event thread hand a created screen back to the
		// test.
		LoginScreen[] s = new LoginScreen[1];
		onEdt(() -> s[0] = new LoginScreen(planet));
		submit(s[0].screen, "demo", "wrong");
		click(dialog("Wrong name or password"));
		// An older server version makes the correct login fail with a version message. Clearing
		// the property lets the next attempt succeed.
		System.setProperty("server.version", "0.0.1");
		submit(s[0].screen, "demo", "demo");
		click(dialog("older version"));
		System.clearProperty("server.version");
		// Failed logins leave the controller on the planet screen.
		assertSame(planet, c.getState());

		submit(s[0].screen, "demo", "demo");
		waitFor(() -> c.getState() instanceof CreditsScreen);
		assertFalse(s[0].screen.isVisible());
		assertEquals(3, Game.getRealmList().size());
		// the newer of the two stored records wins
		assertTrue(Game.getPlayer().getData().getTime() > System.currentTimeMillis() - 3600000L);
		ConfigStore.initialize(); // read back from the file
		assertEquals("demo", Settings.getUsername());
	}

	@Test
	public void registeredAccountLogsInAndNameIsTakenThen() throws Exception {
		AppController c = new AppController();
		RegisterScreen reg = new RegisterScreen(c);
		c.pushState(reg);
		onEdt(() -> new ResearchScreen(reg));
		// A name built from nanoTime differs on each run, so registration succeeds. Registering
		// "demo" later is refused as taken.
		String name = "user" + System.nanoTime();
		onEdt(() -> reg.screen.emailField.setText("a@b.org"));
		submit(reg.screen, name, "secret");
		click(dialog("successfully registered"));
		waitFor(() -> c.getState() instanceof PlanetScreen);

		LoginScreen[] s = new LoginScreen[1];
		onEdt(() -> s[0] = new LoginScreen((PlanetScreen)c.getState()));
		// The login form comes prefilled with the name just registered, so pressing the button
		// alone is enough to reach the credits screen.
		assertEquals(name, s[0].screen.usernameField.getText());
		onEdt(() -> s[0].screen.button.doClick());
		waitFor(() -> c.getState() instanceof CreditsScreen);

		submit(reg.screen, "demo", "other");
		click(dialog("name is taken"));
	}

	@Test
	public void transferMovesBarCancelStopsAndErrorsShow() throws Exception {
		login("demo");
		Session session = Game.getSession();
		Game.setRealmList(session.getServerInfo().getRealmDirectory().list(session.getToken(), 0, 25));
		AppController c = new AppController();
		CreditsScreen credits = new CreditsScreen(c);
		c.pushState(credits);
		RealmPanel[] p = new RealmPanel[1];
		onEdt(() -> p[0] = new RealmPanel(credits));
		RealmListPanel list = find(p[0], RealmListPanel.class);
		assertEquals(2, list.list.getModel().getSize()); // the full realm is not joinable

		onEdt(() -> list.joinButton.doClick());
		TransferDialog d = transfer();
		waitFor(() -> c.getState() instanceof SplashScreen);
		assertEquals(100, d.bar.getValue());
		assertFalse(d.isVisible());

		List<Boolean> told = new ArrayList<Boolean>();
		TransferDialog[] t = new TransferDialog[1];
		onEdt(() -> {
			// A transfer dialog with no owner, started by hand. Cancelling it once the bar has
			// moved tells the listener false and leaves the bar below 100.
			t[0] = new TransferDialog(null, 2);
			t[0].listeners.add(v -> told.add(v));
			t[0].start();
		});
		waitFor(() -> t[0].bar.getValue() > 0);
		onEdt(() -> t[0].cancelButton.doClick());
		waitFor(() -> told.size() == 1);
		assertEquals(Boolean.FALSE, told.get(0));
		assertTrue(t[0].bar.getValue() < 100);

		// Selecting the realm numbered 3 brings up the realm-is-full message, and no transfer
		// dialog stays visible afterwards.
		onEdt(() -> new RealmSelectListener(p[0], credits).realmSelected(3));
		click(dialog("realm is full"));
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof TransferDialog && w.isVisible());
		}
	}

	@Test
	public void accountTabsFollowPermissionsAndNoDataWhenDown() throws Exception {
		login("demo");
		AccountPanel a = account();
		assertTrue(a.tabbedPane.isVisible());
		// demo sees five tabs, including News and Game but not Cash; admin sees seven.
		assertEquals(5, a.tabbedPane.getTabCount());
		assertTrue(a.tabbedPane.indexOfTab("News") > 0 && a.tabbedPane.indexOfTab("Game") > 0);
		assertEquals(-1, a.tabbedPane.indexOfTab("Cash"));
		login("admin");
		assertEquals(7, account().tabbedPane.getTabCount());

		// With the server down, the account panel shows No Data and hides the tabs.
		a = whileDown(() -> account());
		assertTrue(a.errorLabel.isVisible());
		assertEquals("No Data", a.errorLabel.getText());
		assertFalse(a.tabbedPane.isVisible());
	}

	@Test
	public void resetEnablesPlayOrShowsTheServersMessage() throws Exception {
		login("demo");
		LobbyScreen[] l = new LobbyScreen[1];
		onEdt(() -> l[0] = new LobbyScreen(new SplashScreen(new AppController())));
		ServerInfo info = new ServerInfo(1, null, null);
		onEdt(() -> l[0].onEvent(new GameRecord(1, 11, "Spring War", info, true)));
		assertFalse(l[0].playButton.isEnabled());
		// Resetting Spring War, once its dialog is confirmed, enables Play and disables Reset.
		// Resetting Iron Age instead ends with a still-running message.
		onEdt(() -> l[0].resetButton.doClick());
		click(dialog("Spring War"));
		waitFor(() -> l[0].playButton.isEnabled() && !l[0].resetButton.isEnabled());

		onEdt(() -> l[0].onEvent(new GameRecord(2, 12, "Iron Age", info, false)));
		onEdt(() -> l[0].resetButton.doClick());
		click(dialog("Iron Age"));
		click(dialog("still running"));
	}

	/** Runs the call with the server setting on a stopped server, then sets it back. */
	static <T> T whileDown(Callable<T> call) throws Exception {
		// Starting and then stopping a server leaves a port with nothing listening, so the call
		// cannot connect. The old port is restored even if the call throws.
		String port = System.getProperty("server.port");
		GameServer down = GameServer.start(0);
		down.stop();
		System.setProperty("server.port", String.valueOf(down.getPort()));
		try {
			return call.call();
		} finally {
			System.setProperty("server.port", port);
		}
	}

	static void login(String name) throws Exception {
		// Logs in with a password equal to the name.
		Game.getSession().getAuthRequest().login(name, name, null);
	}

	static void submit(AccountForm form, String name, String password) throws Exception {
		onEdt(() -> {
			form.usernameField.setText(name);
			form.passwordField.setText(password);
			form.button.doClick();
		});
	}

	static AccountPanel account() throws Exception {
		JFrame[] f = new JFrame[1];
		onEdt(() -> {
			f[0] = new JFrame();
			f[0].add(new ProfileScreen(new MenuScreen(new AppController())));
			f[0].pack(); // displayable: the panel starts loading
		});
		AccountPanel a = find(f[0], AccountPanel.class);
		// Waiting until the busy panel hides means the load has finished, whether it succeeded or
		// not, before the frame is disposed.
		waitFor(() -> !a.busyPanel.isVisible());
		onEdt(() -> f[0].dispose());
		return a;
	}

	static TransferDialog transfer() throws Exception {
		TransferDialog[] d = new TransferDialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// Keeps the last TransferDialog found among all windows, whether or not it is
				// showing.
				if (w instanceof TransferDialog) d[0] = (TransferDialog)w;
			}
			return d[0] != null;
		});
		return d[0];
	}

	/** The showing dialog (of Dialogs) whose text holds the part. */
	static JDialog dialog(String part) throws Exception {
		JDialog[] d = new JDialog[1];
		waitFor(() -> {
			for (Window w : Window.getWindows()) {
				// Only showing dialogs that contain a text area are checked; if several match, the
				// last one wins.
				JTextArea text = w.isShowing() && w instanceof JDialog ? find(w, JTextArea.class) : null;
				if (text != null && text.getText().contains(part)) d[0] = (JDialog)w;
			}
			return d[0] != null;
		});
		return d[0];
	}

	/** Presses the dialog's first button (OK or Yes). */
	static void click(JDialog d) throws Exception {
		onEdt(() -> find(d, JButton.class).doClick());
	}

	/**
	 * Searches depth first and returns the first match in component order, or null when there is
	 * none.
	 */
	static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			T found = child instanceof Container ? find((Container)child, type) : null;
			if (found != null) return found;
		}
		return null;
	}

	static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static void waitFor(Callable<Boolean> check) throws Exception {
		boolean[] ok = new boolean[1];
		// Makes up to 200 checks, 50 ms apart after the first, which gives about ten seconds. Each
		// check runs on the event thread, and a check that throws is rethrown, which ends the
		// wait.
		for (int i = 0; i < 200 && !ok[0]; i++) {
			if (i > 0) Thread.sleep(50);
			onEdt(() -> {
				try {
					ok[0] = check.call();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		}
		// Fails with "timed out" if the condition never held.
		assertTrue("timed out", ok[0]);
	}
}
