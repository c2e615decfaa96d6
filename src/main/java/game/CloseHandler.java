package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;

import com.fentador.desktop.view.look.Dialogs;

/*** Close Handler: files the sent report (the log) and confirms it ***/

class CloseHandler implements ActionListener {

	CloseHandler(ReportHandler outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		ReportDialog dialog = (ReportDialog)e.getSource();
		Logger.getLogger("game").warning(dialog.from + ": " + dialog.field.getText() + ": " + dialog.textArea.getText());
		Dialogs.showInfo(outer.owner, dialog.getTitle(), Messages.get("label.ReportSent[i18n]: Your report on {0} was filed.", outer.report.getName()));
	}

	final ReportHandler outer;
}
