/*
 * A non-modal dialog with a text field and OK and Cancel buttons. OK closes it and passes the
 * field's text to the listener as the action command, while Cancel only closes it.
 */
package game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.*;

import com.fentador.desktop.MainWindow;

/*** Input Dialog: asks for one line (non-modal); OK hands it to the listener as the action command ***/

class InputDialog extends JDialog {

	final JTextField field = new JTextField(24);
	final JPanel form = new JPanel(new BorderLayout(4, 4));
	final JButton okButton = new JButton(Messages.get("label.OK[i18n]: OK"));
	ActionListener listener;

	InputDialog(MainWindow owner, String title) {
		super(owner, title, false);
		JButton cancel = new JButton(Messages.get("action.Cancel[i18n]: Cancel"));
		// The dialog is disposed before the listener runs, and if no listener is set the text is
		// dropped. The listener is read at press time, so setListener may be called after
		// construction, as long as it happens before OK is pressed.
		okButton.addActionListener(e -> {
			dispose();
			if (listener != null) listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, field.getText()));
		});
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancel);
		form.add(field, BorderLayout.NORTH);
		add(form, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(owner);
	}

	void setListener(ActionListener listener) {
		this.listener = listener;
	}
}
