/*
 * Shows the server's games as selectable tiles above a button row, with a message panel layered on
 * top for load errors. Refresh runs a ListenerNotifier and a ShowListener on the shared host, and
 * showGames turns a result into tiles. A tile action is passed to every listener in the host, and
 * onEvent records the selection and enables Play and Reset. The other buttons open dialogs owned
 * by the enclosing MainWindow, which is looked up on each press.
 */
package game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.util.List;

import javax.swing.*;

import com.fentador.desktop.MainPanel;
import com.fentador.desktop.MainWindow;

/*** Lobby Screen: the server's games as tiles; play or reset the selected one, block or report a player ***/

public class LobbyScreen extends MainPanel implements TileListener {

	/**
	 * Built with this screen as its view and first listener, so onTileAction reaches this screen's
	 * own onEvent.
	 */
	final ListenerHost host = new ListenerHost(this);
	final JPanel tiles = new JPanel(new FlowLayout(FlowLayout.LEFT));
	final MessagePanel messages = new MessagePanel();
	final JPanel buttons = new JPanel();
	/**
	 * Each button(...) call also adds the button to the button row, so these initializers set the
	 * left-to-right order. The buttons panel must already exist when they run, and its earlier
	 * declaration ensures that.
	 */
	final JButton refreshButton = button("action.Refresh[i18n]: Refresh");
	final JButton playButton = button("action.Play[i18n]: Play");
	final JButton resetButton = button("action.Reset[i18n]: Reset");
	final JButton blockButton = button("label.BlockUser[i18n]: Block User");
	final JButton reportButton = button("label.ReportPlayer[i18n]: Report Player");

	public LobbyScreen(SplashScreen state) {
		super(state, Messages.get("label.Lobby[i18n]: Lobby"));
		initContent();
		refreshButton.addActionListener(new ListenerNotifier(host));
		refreshButton.addActionListener(new ShowListener(host));
		// dialogs belong to the main window, found on a press
		playButton.addActionListener(e -> new ActionForwarder(window()).actionPerformed(e));
		resetButton.addActionListener(e -> new ResetDialog(host).open());
		blockButton.addActionListener(e -> new BlockUserListener(window()).actionPerformed(e));
		reportButton.addActionListener(e -> {
			InputDialog dialog = new InputDialog(window(), reportButton.getText());
			dialog.setListener(ev -> {
				// a blank name is ignored, as Block User ignores it
				String name = ev.getActionCommand().trim();
				// The reported player gets id 0 and the typed name; the reporter is identified by
				// the session's user id and the configured username.
				if (name.length() > 0) new ReportHandler(window(), new PlayerId(0, name))
						.showReport(new PlayerId(Game.getSession().getAuthRequest().getUserId(), Settings.getUsername()));
			});
			dialog.setVisible(true);
		});
		JPanel body = new JPanel(new BorderLayout());
		body.add(new JScrollPane(tiles), BorderLayout.CENTER);
		body.add(buttons, BorderLayout.SOUTH);
		JLayeredPane layers = new JLayeredPane();
		layers.setLayout(new OverlayLayout(layers));
		layers.add(messages, JLayeredPane.PALETTE_LAYER);
		layers.add(body, JLayeredPane.DEFAULT_LAYER);
		getContentPanel().setLayout(new BorderLayout());
		getContentPanel().add(layers);
		// Simulates a press so that the games load once when the screen is built, after both
		// refresh listeners have been attached.
		refreshButton.doClick();
	}

	private JButton button(String key) {
		JButton button = new JButton(Messages.get(key));
		buttons.add(button);
		return button;
	}

	MainWindow window() {
		Window window = SwingUtilities.getWindowAncestor(this);
		// Null while this panel is not inside a MainWindow, and the dialogs then receive null as
		// their owner.
		return window instanceof MainWindow ? (MainWindow)window : null;
	}

	/** The loaded GameRecords as tiles, or why they could not be loaded. */
	void showGames(Object result) {
		if (result instanceof Exception) {
			// The exception's message is itself used as a message key. The method returns before
			// the tiles are cleared, so the old tiles stay on screen.
			messages.showMessage(Messages.get("title.Error[i18n]: Error"), Messages.get(((Exception)result).getMessage()));
			return;
		}
		tiles.removeAll();
		// The result must be a List of GameRecords; any other element type throws
		// ClassCastException at the cast.
		for (Object game : (List)result) {
			SelectableTile tile = new SelectableTile(game, ((GameRecord)game).getName());
			tile.addListener(this);
			tiles.add(tile);
		}
		tiles.revalidate();
		tiles.repaint();
	}

	public void onTileAction(Object game, TileAction action) {
		for (int i = 0; i < host.listeners.size(); i++) {
			host.listeners.get(i).onEvent(game);
		}
	}

	/** A new selection: an ended game can be reset but not played. */
	void onEvent(Object game) {
		host.entry = (GameRecord)game;
		for (int i = 0; i < tiles.getComponentCount(); i++) {
			SelectableTile tile = (SelectableTile)tiles.getComponent(i);
			// Compared by reference, so only the tile holding this exact record object is marked,
			// and after a refresh an old record selects no tile.
			tile.selected = tile.game == game;
			tile.repaint();
		}
		// host.entry is read only when game is non-null, so a cleared selection disables both
		// buttons without dereferencing null.
		playButton.setEnabled(game != null && !host.entry.isEnded());
		resetButton.setEnabled(game != null);
	}
}
