/*
 * Builds a small dialog with a name field above right-aligned OK and Cancel buttons, and reports
 * only OK to its one listener. Either button disposes the dialog. OK also sends an event with the
 * dialog as source and the command "ok", so the listener can read the trimmed name back through
 * getZoneName.
 */
package game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/*** Zone Dialog: non-modal name input with OK/Cancel; the base of the editor's dialogs ***/
class ZoneDialog extends JDialog implements ActionListener {

	final JTextField nameField = new JTextField(20);
	/** Holds the name field; subclasses may fill it otherwise. */
	final JPanel body = new JPanel(new BorderLayout());
	final JButton okButton = new JButton(Messages.get("label.OK[i18n]: OK"));
	private ActionListener listener;

	ZoneDialog(Component parent, String title) {
		// A null parent gives a dialog without an owner window.
		super(parent == null ? null : SwingUtilities.getWindowAncestor(parent), title);
		JPanel panel = new JPanel(new BorderLayout(8, 8)), buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton cancel = new JButton(Messages.get("label.Cancel[i18n]: Cancel"));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		body.add(nameField);
		panel.add(body, BorderLayout.CENTER);
		buttons.add(okButton);
		buttons.add(cancel);
		panel.add(buttons, BorderLayout.SOUTH);
		okButton.addActionListener(this);
		cancel.addActionListener(this);
		setContentPane(panel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Pressing Enter in the name field triggers OK.
		getRootPane().setDefaultButton(okButton);
		pack();
		// pack runs first so that the centring uses the dialog's final size.
		setLocationRelativeTo(parent);
	}

	public void setZoneName(String name) {
		nameField.setText(name);
	}

	public String getZoneName() {
		return nameField.getText().trim();
	}

	/** Told when the dialog closes with OK. */
	public void setListener(ActionListener listener) {
		this.listener = listener;
	}

	public void actionPerformed(ActionEvent e) {
		// Dispose runs before the listener, so the dialog is closed even if the listener throws.
		dispose();
		if (e.getSource() == okButton && listener != null) {
			listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "ok"));
		}
	}
}
