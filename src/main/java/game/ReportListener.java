package game;

/*** Report Listener: opens a report by the given player ***/

public interface ReportListener {

	public void showReport(PlayerId source);
}
