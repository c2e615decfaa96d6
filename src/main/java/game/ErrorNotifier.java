package game;

import com.fentador.desktop.view.look.Dialogs;

/*** Error Notifier: a failed transfer closes its dialog and shows why ***/

class ErrorNotifier implements Runnable {

	ErrorNotifier(TransferThread outer, Exception e) {
		this.outer = outer;
		this.e = e;
	}

	public void run() {
		outer.outer.setVisible(false);
		Dialogs.showError(outer.outer.getOwner(), Messages.get(e.getMessage()));
	}

	final TransferThread outer;
	final Exception e;
}
