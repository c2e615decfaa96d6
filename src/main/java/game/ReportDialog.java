package game;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.*;

import com.fentador.desktop.MainWindow;

/*** Report Dialog: a report from a player, its subject and text; Send hands it to the close handler ***/

class ReportDialog extends InputDialog {

	final String from;
	final JTextArea textArea;

	ReportDialog(MainWindow owner, String from, String subject, String text) {
		super(owner, Messages.get("label.ReportPlayer[i18n]: Report Player"));
		this.from = from;
		field.setText(subject);
		textArea = new JTextArea(text, 8, 24);
		form.add(new JLabel(Messages.get("label.From[i18n]: From: {0}", from)), BorderLayout.SOUTH);
		form.add(new JScrollPane(textArea), BorderLayout.CENTER);
		okButton.setText(Messages.get("action.Send[i18n]: Send"));
		pack();
	}

	void setCloseHandler(ActionListener handler) {
		setListener(handler);
	}
}
