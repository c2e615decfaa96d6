/*
 * Files a report when the report dialog fires it. It takes the reported name from the handler's
 * report and the text typed in the dialog's text area. Both go through BlockUserCallback.send,
 * which shows the confirmation or the error.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Close Handler: files the sent report on the server and confirms it ***/

class CloseHandler implements ActionListener {

	CloseHandler(ReportHandler outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		// The event source must be the ReportDialog itself, or this cast throws.
		ReportDialog dialog = (ReportDialog)e.getSource();
		final String name = outer.report.getName(), text = dialog.textArea.getText();
		final AccountApi api = Game.getInstance().getAccountApi();
		BlockUserCallback.send(outer.owner, dialog.getTitle(), Messages.get("label.ReportSent[i18n]: Your report on {0} was filed.", name),
				() -> { api.report(api.getToken(), name, text); return null; });
	}

	final ReportHandler outer;
}
