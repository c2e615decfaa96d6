package game;

import javax.swing.SwingUtilities;

/*** Realm Select Listener: loads the chosen realm, then goes on to the lobby ***/

class RealmSelectListener implements FlagCallback, Runnable {

	RealmSelectListener(RealmPanel outer, CreditsScreen credits) {
		this.outer = outer;
		this.credits = credits;
	}

	void realmSelected(long realmId) {
		TransferDialog dialog = new TransferDialog(SwingUtilities.getWindowAncestor(outer), realmId);
		dialog.listeners.add(this);
		dialog.start();
	}

	public void onChanged(boolean loaded) {
		// a cancelled load stays on the realm list
		if (loaded) SwingUtilities.invokeLater(this);
	}

	public void run() {
		credits.advance();
	}

	final RealmPanel outer;
	final CreditsScreen credits;
}
