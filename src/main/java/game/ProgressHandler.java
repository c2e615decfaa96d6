package game;

import java.io.IOException;

import javax.swing.SwingUtilities;

/*** Progress Handler: moves the transfer bar; a cancelled dialog aborts the transfer ***/

class ProgressHandler implements ProgressListener, Runnable {

	ProgressHandler(TransferThread outer) {
		this.outer = outer;
	}

	public void onProgress(double fraction) throws IOException {
		if (outer.outer.cancel) throw new IOException("Cancelled");
		value = (int)Math.round(fraction * outer.progressBar.getMaximum());
		SwingUtilities.invokeLater(this);
	}

	public void run() {
		outer.progressBar.setValue(value);
	}

	final TransferThread outer;
	private volatile int value;
}
