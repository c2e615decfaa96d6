/*
 * Stacks a loading bar, a hidden error label and a hidden tabbed pane vertically, so only the busy
 * panel shows at first. The first addNotify() starts an AccountLoadTask with this panel.
 */
package game;

import java.awt.BorderLayout;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

/*** Account Panel: the account's tabs, shown as its permissions allow (AccountLoadTask) ***/

public class AccountPanel extends JPanel {

	static final Logger logger = Logger.getLogger("game.account");

	final JPanel busyPanel = new JPanel(new BorderLayout(4, 4));
	final JLabel errorLabel = new JLabel();
	final JTabbedPane tabbedPane = new JTabbedPane();
	final JPanel overviewTab = new JPanel(), adminsTab = new JPanel(), newsTab = new JPanel(), userTab = new JPanel(),
			gameTab = new JPanel(), cashTab = new JPanel();
	private AccountLoadTask task;

	public AccountPanel() {
		setOpaque(false);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		busyPanel.add(new JLabel(Messages.get("label.Loading[i18n]: Loading...")), BorderLayout.NORTH);
		busyPanel.add(bar, BorderLayout.CENTER);
		errorLabel.setVisible(false);
		tabbedPane.setVisible(false);
		add(busyPanel);
		add(errorLabel);
		add(tabbedPane);
	}

	/** Loads the account once the panel has a parent (the task lays out the parent). */
	@Override
	public void addNotify() {
		super.addNotify();
		// The null check keeps a panel that is removed and added again from starting a second
		// load.
		if (task == null) {
			task = new AccountLoadTask(this);
			task.execute();
		}
	}
}
