/*
 * Shows a small dialog for loading one realm by id, with a percentage progress bar and a Cancel
 * button. start makes the dialog visible and then runs a TransferThread that receives the dialog,
 * the bar and the realm id. Cancel only sets the volatile cancel flag. The listeners list holds
 * FlagCallback entries, but nothing in this class adds to it or calls them.
 */
package game;

import java.awt.BorderLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/*** Transfer Dialog: loads a realm with a progress bar; Cancel stops it ***/

public class TransferDialog extends JDialog {

	volatile boolean cancel = false;
	final List<FlagCallback> listeners = new ArrayList<FlagCallback>();
	/**
	 * The bar runs from 0 to 100, and setStringPainted makes it show the value as a percentage.
	 */
	final JProgressBar bar = new JProgressBar(0, 100);
	final JButton cancelButton = new JButton(Messages.get("label.Cancel[i18n]: Cancel"));
	final long realmId;

	public TransferDialog(Window owner, long realmId) {
		super(owner, Messages.get("title.LoadingRealm[i18n]: Loading Realm"));
		this.realmId = realmId;
		// Closing the window from its frame does nothing, so the Cancel button is the only control
		// in the dialog that reacts.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		bar.setStringPainted(true);
		cancelButton.addActionListener(new TransferCancelListener(this, cancelButton));
		JPanel panel = new JPanel(new BorderLayout(8, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		panel.add(bar, BorderLayout.CENTER);
		panel.add(cancelButton, BorderLayout.SOUTH);
		setContentPane(panel);
		setSize(320, 120);
		setLocationRelativeTo(owner);
	}

	/** Shows the dialog and starts loading; listeners hear true when loaded, false when cancelled. */
	public void start() {
		setVisible(true);
		// This JDialog constructor makes the dialog modeless, so setVisible returns at once and
		// the thread starts while the dialog is on screen.
		new TransferThread(this, bar, realmId).start();
	}
}
