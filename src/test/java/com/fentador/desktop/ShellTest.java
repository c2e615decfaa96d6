/*
 * Drives the desktop shell end to end: starting the application window, running the applet in a
 * page frame against a local game server, and the controller's stack of screens. Helpers run code
 * on the event thread, collect components of a type from a component tree, and poll the showing
 * windows until a wanted component appears. After each test the game mode goes back to multiplayer
 * and every window is disposed, so each test starts clean. Before Main is first loaded, the data
 * directory is pointed at a fresh temporary folder.
 */
package com.fentador.desktop;

import static org.junit.Assert.*;

import game.AppEnvironment;
import game.AppSettings;
import game.ChooseScreen;
import game.CityScreen;
import game.DetailScreen;
import game.EventScreen;
import game.GameLauncher;
import game.GameMode;
import game.GameScreen;
import game.HomeScreen;
import game.OnlineSidePanel;
import game.ServerListScreen;
import game.SelectableTile;
import game.SinglePlayerSidePanel;
import game.server.GameServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ShellTest {
	static File dataDir;

	@BeforeClass
	public static void dataDir() throws Exception {
		// The property is set before new Main() runs its static setup, so the log files land in
		// the temporary folder that the first test checks at its end.
		dataDir = Files.createTempDirectory("shell").toFile();
		System.setProperty("application.data.dir", dataDir.getPath());
		new Main(); // static block: look and feel, environment
	}

	@After
	public void reset() {
		AppSettings.setGameMode(GameMode.MULTIPLAYER);
		for (Window w : Window.getWindows())
			w.dispose();
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Collects matches depth first. A container that matches is not searched further, so matches
	 * nested inside it are not collected.
	 */
	static <T> List<T> all(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			else if (child instanceof Container)
				all((Container)child, type, found);
		}
		return found;
	}

	static void click(final AbstractButton button) throws Exception {
		edt(new Runnable() { public void run() { button.doClick(); } });
	}

	/** The first showing component of the type that passes the test, waited for. */
	static <T> T await(Class<T> type, Predicate<T> test) throws Exception {
		// Polls up to 200 times, 25 ms apart, which gives about five seconds before failing. The
		// sleep sits in the loop update, so the first check runs at once.
		for (int i = 0; i < 200; i++, Thread.sleep(25))
			for (Window w : Window.getWindows())
				for (T t : all(w, type, new ArrayList<T>()))
					if (w.isShowing() && test.test(t))
						return t;
		throw new AssertionError("not shown: " + type);
	}

	@Test
	public void startBuildsWindowWithMenuWhoseEntriesOpenAndGoBack() throws Exception {
		edt(new StartupTask(GameLauncher.create(AppEnvironment.get())));
		MainWindow window = null;
		for (Frame f : Frame.getFrames())
			if (f instanceof MainWindow && f.isDisplayable())
				window = (MainWindow)f;
		assertNotNull(window);
		assertTrue(window.isVisible());
		assertEquals("Strategy Game", window.getTitle());
		final ScreenHostPanel host = (ScreenHostPanel)window.getContentPane();
		final JComponent menu = host.getScreen();
		assertTrue(menu instanceof ChooseScreen);
		List<WideButton> entries = all(menu, WideButton.class, new ArrayList<WideButton>());
		assertEquals(9, entries.size()); // one per screen with content, no Back
		for (final WideButton entry : entries) {
			click(entry);
			final MainPanel screen = (MainPanel)host.getScreen();
			// Each entry must switch the host to a different screen, and back, run on the event
			// thread, must return to the menu.
			assertNotSame(entry.getText(), menu, screen);
			edt(new Runnable() { public void run() { screen.state.getController().back(); } });
			assertTrue(entry.getText(), host.getScreen() instanceof ChooseScreen);
		}
		String[] logs = new File(dataDir, "log").list();
		assertTrue(logs.length > 0 && logs[0].startsWith("app_"));
	}

	@Test
	public void appletInitBuildsScreensPlaysInLobbyAndStopDropsThem() throws Exception {
		GameServer server = GameServer.start(0);
		System.setProperty("server.port", String.valueOf(server.getPort()));
		final Main applet = new Main();
		final JFrame page = new JFrame(); // holds the applet as a browser does
		edt(new Runnable() { public void run() { page.add(applet); page.setSize(800, 600); page.setVisible(true); applet.init(); } });
		edt(new Runnable() { public void run() { } }); // the InitTask queued by init()
		assertTrue(((ScreenHostPanel)applet.getContentPane()).getScreen() instanceof ChooseScreen);
		click(await(WideButton.class, b -> b.getText().equals("Lobby")));
		// Finds the lobby tile whose parent holds exactly two tiles, then takes the parent's
		// second child, the Iron Age game that the press and release select.
		final Component ironAge = await(SelectableTile.class, t -> t.getParent().getComponentCount() == 2).getParent().getComponent(1);
		edt(new Runnable() { public void run() {
			// Sends a press and then a release at the same spot, with click count 1 and the first
			// button, as a real click would deliver them.
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
				ironAge.dispatchEvent(new MouseEvent(ironAge, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
		} });
		click(await(JButton.class, b -> b.getText().equals("Play") && b.isEnabled()));
		await(JTextArea.class, t -> t.getText().contains("Play Iron Age?"));
		server.stop();
		edt(new Runnable() { public void run() { applet.stop(); } });
		// After stop, the content pane is no longer the screen host.
		assertFalse(applet.getContentPane() instanceof ScreenHostPanel);
	}

	@Test
	public void pushCarriesPanelsReplaceRebuildsUnknownKeepsScreen() throws Exception {
		final AppController c = new AppController();
		final ScreenHostPanel host = new ScreenHostPanel(c);
		c.pushState(new EventScreen(c));
		MainPanel first = (MainPanel)host.getScreen();
		JPanel side = first.side;
		assertTrue(first instanceof ServerListScreen && side instanceof OnlineSidePanel);

		// Pushing moves the same side panel object into the new screen and clears it from the old
		// screen.
		c.pushState(new HomeScreen(c));
		MainPanel second = (MainPanel)host.getScreen();
		assertTrue(second instanceof DetailScreen);
		assertSame(side, second.side); // carried over
		assertSame(second, side.getParent());
		assertNull(first.side);

		// In single player mode the replacing screen gets a single-player side panel instead of
		// the one carried over.
		AppSettings.setGameMode(GameMode.SINGLEPLAYER);
		c.replaceState(new GameScreen(c));
		MainPanel third = (MainPanel)host.getScreen();
		assertTrue(third instanceof CityScreen && third.side instanceof SinglePlayerSidePanel);
		assertNull(second.side);

		c.pushState(new ScreenState(c) { });
		assertSame(third, host.getScreen()); // unknown: logged, unchanged
		assertTrue(third.side instanceof SinglePlayerSidePanel);

		c.back(); // drops the unknown state, shows GameScreen again; replace dropped HomeScreen
		assertTrue(host.getScreen() instanceof CityScreen);
		c.back();
		assertTrue(host.getScreen() instanceof ServerListScreen);
		c.back(); // the first state stays
		assertTrue(c.getState() instanceof EventScreen);
	}
}
