/*
 * Drives the client's Swing panels through their own listeners, button clicks and dispatched mouse
 * events. The guild, lobby, block and report tests talk to a local GameServer that the class
 * starts once. start() points the application data directory at a fresh temporary directory,
 * publishes the server's port as a system property and logs the shared Game session in as demo.
 * Widget work runs on the event thread through edt. waitFor polls a condition there to cover the
 * asynchronous server replies. find and shown locate components and windows by type.
 */
package game;

import static org.junit.Assert.*;

import com.fentador.desktop.AppController;
import com.fentador.desktop.view.look.Choice;
import game.server.GameServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/*** The client's panels through their own listeners (guild and lobby against the stand-in server) ***/

public class PanelsTest {

	static GameServer server;

	@BeforeClass
	public static void start() throws Exception {
		// The data directory and port properties are set before the shared session logs in.
		System.setProperty("application.data.dir", Files.createTempDirectory("panels").toString());
		server = GameServer.start(0);
		// The port is only known after the server starts, so the property is set afterwards.
		System.setProperty("server.port", String.valueOf(server.getPort()));
		Game.getSession().getAuthRequest().login("demo", "demo", null);
	}

	@AfterClass
	public static void stop() {
		server.stop();
		// The port property is cleared so later test classes in the same JVM do not inherit it.
		System.clearProperty("server.port");
	}

	@Test
	public void optionsSaveLocaleAndSizeAndSwitchBack() {
		// Selecting a locale changes the JVM default, so the old one is saved and restored in the
		// finally block.
		Locale old = Locale.getDefault();
		OptionsScreen state = new OptionsScreen(new AppController());
		OptionsPanel panel = new OptionsPanel(new LocaleListener(state), new ViewSizeListener(state));
		try {
			panel.localeBox.setSelectedItem(Locale.GERMAN);
			assertEquals(Locale.GERMAN, Locale.getDefault());
			panel.widthSpinner.setValue(800);
			panel.heightSpinner.setValue(600);
			panel.applyButton.doClick();
			// The settings are reloaded from storage to check what was saved, not what the panel
			// shows.
			Settings.load(); // what the next start reads
			assertEquals("de", Settings.props.getProperty("locale"));
			assertEquals(800, ConfigStore.getWindowWidth());
			assertEquals(600, ConfigStore.getWindowHeight());
			// Ticking the default box alone, without clicking apply, resets the stored width and
			// the spinner to 1024.
			panel.defaultBox.setSelected(true);
			Settings.load();
			assertEquals(1024, ConfigStore.getWindowWidth());
			assertEquals(1024, panel.widthSpinner.getValue());
		} finally {
			Locale.setDefault(old);
		}
	}

	@Test
	public void guildActionRunsOnServerAndCancelCloses() throws Exception {
		final ScoreScreen screen = new ScoreScreen(new GuildScreen(new AppController()));
		// Members load asynchronously, so the test polls until all three are listed.
		waitFor(() -> screen.members.getModel().getSize() == 3);
		assertEquals("Knights", screen.status.getText());
		edt(() -> {
			screen.members.setSelectedIndex(2);
			screen.actionPanel.actionDropdown.setSelectedIndex(1);
			new ExecuteListener(screen.actionPanel, screen.target).actionPerformed(null);
		});
		// After the action runs on the server, entry 2 reads "bob (admin)".
		waitFor(() -> "bob (admin)".equals(screen.members.getModel().getElementAt(2)));
		MemberActionPanel panel = screen.actionPanel;
		new CancelListener(panel).actionPerformed(null);
		assertFalse(panel.isVisible());
		// admin takes himself out: the list and the action panel go
		Game.getSession().getAuthRequest().login("admin", "admin", null);
		try {
			edt(() -> {
				screen.members.setSelectedIndex(1);
				screen.actionPanel.actionDropdown.setSelectedIndex(4);
				new ExecuteListener(screen.actionPanel, screen.target).actionPerformed(null);
			});
			waitFor(() -> screen.members.getModel().getSize() == 0);
			assertEquals("You are not in a guild.", screen.status.getText());
			assertNull(find(screen, MemberActionPanel.class));
		} finally {
			// The demo login is restored even on failure, because the other tests expect the
			// shared session to be demo.
			Game.getSession().getAuthRequest().login("demo", "demo", null);
		}
	}

	@Test
	public void messagePanelOpensAndClosesOnOkOrNull() {
		MessagePanel panel = new MessagePanel();
		panel.showMessage("Title", "Hello");
		assertTrue(panel.isVisible());
		assertTrue(find(panel, HtmlTextArea.class).getText().contains("Hello"));
		find(panel, OkButton.class).doClick();
		assertFalse(panel.isVisible());
		// Showing again makes the panel visible; a null title then closes it.
		panel.showMessage("Title", "Hello");
		panel.showMessage(null, "Hello");
		assertFalse(panel.isVisible());
	}

	@Test
	public void tileRollsOverPressesAndSelectsOnRelease() {
		// Enter sets rollover and exit clears it. Press sets pressed without notifying. Only
		// release notifies, once, with the tile's game and SELECT.
		SelectableTile tile = new SelectableTile("g", "G");
		final List seen = new ArrayList();
		tile.addListener((game, action) -> seen.add(game + ":" + action));
		mouse(tile, MouseEvent.MOUSE_ENTERED);
		assertTrue(tile.rollover);
		mouse(tile, MouseEvent.MOUSE_PRESSED);
		assertTrue(tile.pressed);
		assertTrue(seen.isEmpty());
		mouse(tile, MouseEvent.MOUSE_RELEASED);
		assertFalse(tile.pressed);
		assertEquals(Arrays.asList("g:SELECT"), seen);
		mouse(tile, MouseEvent.MOUSE_EXITED);
		assertFalse(tile.rollover);
	}

	@Test
	public void lobbyShowsGamesPlaysOnYesOnlyAndRefreshClearsSelection() throws Exception {
		// The lobby fills its tiles from the server's two games in the background.
		final LobbyScreen lobby = new LobbyScreen(new SplashScreen(new AppController()));
		waitFor(() -> lobby.tiles.getComponentCount() == 2);
		edt(() -> {
			for (Component c : lobby.tiles.getComponents()) {
				if (((SelectableTile)c).text.equals("Iron Age")) {
					// A press and release on the "Iron Age" tile selects it as the host entry,
					// which enables the play and reset buttons.
					mouse(c, MouseEvent.MOUSE_PRESSED);
					mouse(c, MouseEvent.MOUSE_RELEASED);
				}
			}
		});
		assertEquals("Iron Age", lobby.host.entry.getName());
		assertTrue(lobby.playButton.isEnabled() && lobby.resetButton.isEnabled());
		ConfirmListener listener = new ConfirmListener(new ConfirmDialog(lobby.host));
		listener.onChoice(Choice.NO);
		// NO starts nothing, so after a short wait the message panel is still hidden.
		Thread.sleep(300);
		assertFalse(lobby.messages.isVisible());
		listener.onChoice(Choice.YES);
		waitFor(() -> lobby.messages.isVisible());
		// A null title closes the message panel before the next check.
		lobby.messages.showMessage(null, null);
		// the server stopped: its error shows, not that the game is open
		ClientTest.whileDown(() -> {
			listener.onChoice(Choice.YES);
			ClientTest.click(ClientTest.dialog("Connection refused"));
			return null;
		});
		assertFalse(lobby.messages.isVisible());
		// Refresh clears the chosen entry and disables both buttons again.
		edt(() -> lobby.refreshButton.doClick());
		assertNull(lobby.host.entry);
		assertFalse(lobby.playButton.isEnabled() || lobby.resetButton.isEnabled());
	}

	@Test
	public void blockAndReportReachTheServerWhichRefusesUnknownNames() throws Exception {
		// The spaces are stripped: the server stores "bob" under demo.
		block(" bob ");
		ClientTest.click(ClientTest.dialog("bob is blocked"));
		assertEquals(Arrays.asList("bob"), server.blocked.get("demo"));
		edt(() -> new ReportHandler(null, new PlayerId(2, "bob")).showReport(new PlayerId(1, "demo")));
		edt(() -> { ReportDialog d = shown(ReportDialog.class); d.textArea.setText("cheats"); d.okButton.doClick(); });
		ClientTest.click(ClientTest.dialog("report on bob was filed"));
		// A report reaches the server as reporter, target and text.
		assertEquals(Arrays.asList("demo", "bob", "cheats"), server.reports.get(0));
		// An unknown name is refused with a dialog, and the blocked list stays the same.
		block("nobody");
		ClientTest.click(ClientTest.dialog("There is no such account."));
		assertEquals(Arrays.asList("bob"), server.blocked.get("demo"));
	}

	/**
	 * Opens the block dialog on the event thread, then in a second event-thread task fills the
	 * name and presses OK.
	 */
	static void block(String name) throws Exception {
		edt(() -> new BlockUserListener(null).actionPerformed(null));
		edt(() -> { InputDialog d = shown(InputDialog.class); d.field.setText(name); d.okButton.doClick(); });
	}

	/**
	 * Returns the first showing window of the given type, or null if there is none.
	 */
	static <T extends Window> T shown(Class<T> type) {
		for (Window w : Window.getWindows()) if (w.isShowing() && type.isInstance(w)) return type.cast(w);
		return null;
	}

	@Test
	public void rulerBoxHiddenOnEntryZeroElseShowsInvertedFlag() {
		// Dropdown index 0 is a separate entry that hides the box. Index n shows the box with the
		// opposite of flag n-1: 1 maps to true and shows unchecked, 2 maps to false and shows
		// checked.
		EntityPanel panel = new EntityPanel(Arrays.asList("a", "b"), Arrays.asList(true, false));
		panel.entityDropdown.setSelectedIndex(1);
		assertTrue(panel.rulerCheckBox.isVisible());
		assertFalse(panel.rulerCheckBox.isSelected());
		panel.entityDropdown.setSelectedIndex(2);
		assertTrue(panel.rulerCheckBox.isSelected());
		panel.entityDropdown.setSelectedIndex(0);
		assertFalse(panel.rulerCheckBox.isVisible() || panel.rulerCheckBox.isSelected());
	}

	@Test
	public void menuButtonPaintsTheImageOfItsState() {
		// The pixel differs between the normal and the rollover state.
		assertEquals(0xc8c8c8, pixel(false));
		assertEquals(0xe1e1e1, pixel(true));
	}

	static int pixel(boolean rollover) {
		MenuButton button = new MenuButton();
		button.setSize(60, 20);
		button.getModel().setRollover(rollover);
		BufferedImage image = new BufferedImage(60, 20, BufferedImage.TYPE_INT_RGB);
		button.paint(image.getGraphics());
		// The mask drops the alpha byte that getRGB returns, leaving only the RGB value.
		return image.getRGB(2, 2) & 0xffffff;
	}

	static void mouse(Component c, int id) {
		// A left-button event at (1, 1) with click count 1 and no modifiers, delivered straight to
		// the component.
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1));
	}

	static <T> T find(Container parent, Class<T> type) {
		for (Component c : parent.getComponents()) {
			// Depth-first search in component order: a direct match wins over the contents of the
			// same child.
			T found = type.isInstance(c) ? type.cast(c) : c instanceof Container ? find((Container)c, type) : null;
			if (found != null) return found;
		}
		return null;
	}

	static void edt(Runnable r) throws Exception {
		// invokeAndWait blocks until the task ends and passes on its failure as an
		// InvocationTargetException. It must not be called from the event thread itself.
		SwingUtilities.invokeAndWait(r);
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// The result goes into a one-element array because the lambda cannot assign a local
		// variable.
		final boolean[] met = new boolean[1];
		// Polls at most 200 times, 25 ms apart, which is about 5 seconds, reading Swing state on
		// the event thread. The assert fails if the condition never held.
		for (int i = 0; i < 200 && !met[0]; i++) {
			Thread.sleep(25);
			edt(() -> met[0] = condition.getAsBoolean());
		}
		assertTrue(met[0]);
	}
}
