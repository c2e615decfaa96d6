/*
 * Opens a report dialog for the source player, passing its name and a "Report: " label built from
 * the stored player's name, then attaches a CloseHandler bound to this listener.
 */
package game;

import com.fentador.desktop.MainWindow;

class ReportHandler implements ReportListener {
  final PlayerId report;
  final MainWindow owner;

  ReportHandler(MainWindow owner, PlayerId report) {
    this.owner = owner;
    this.report = report;
  }

  public void showReport(PlayerId source) {
    ReportDialog dialog = new ReportDialog(owner, source.getName(), "Report: " + report.getName(), "");
    dialog.setCloseHandler(new CloseHandler(this));
    dialog.setVisible(true);
  }
}
