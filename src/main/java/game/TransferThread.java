/*
 * Worker thread that loads a realm's data with progress reporting off the event thread, then hides
 * the transfer dialog and reports the outcome to its listeners on the Swing thread. Success
 * notifies true; a failure after cancellation notifies false, and any other failure goes to an
 * ErrorNotifier.
 */
package game;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/*** Transfer Thread for Realms ***/

class TransferThread extends Thread {

	TransferThread(TransferDialog outer, JProgressBar progressBar, long realmId) {
		this.outer = outer;
		this.progressBar = progressBar;
      this.realmId = realmId;
	}

	@Override
	public void run() {
		try {
			// get delta/progress
			TaskSource source = Game.getSession().getTaskSource(1L);
			ProgressHandler handler = new ProgressHandler(this);
			TaskRequest request = source.getRequest(realmId);
			Progress progress = source.getProgress(realmId, handler);

			Realm realm = Game.getRealm(1L);
			realm.select(realmId);
			realm.load(request, progress);

			SwingUtilities.invokeLater(() -> {
				outer.setVisible(false);

				// callback listeners
				for (int i = 0; i < outer.listeners.size(); i++) {
					outer.listeners.get(i).onChanged(true);
				}
			});
		} catch (Exception e) {
			// The dialog's cancel flag decides whether a failure is reported as a plain
			// cancellation or as an error.
			if (outer.cancel) {
				SwingUtilities.invokeLater(() -> {
					outer.setVisible(false);

					// callback listeners
					for (int i = 0; i < outer.listeners.size(); i++) {
						outer.listeners.get(i).onChanged(false);
					}
				});
			} else {
				// handle error
				SwingUtilities.invokeLater(new ErrorNotifier(this, e));
			}
		}	
	}

	final TransferDialog outer;
	final JProgressBar progressBar;
   final long realmId;
}
