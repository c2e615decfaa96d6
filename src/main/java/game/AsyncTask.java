package game;

import javax.swing.SwingWorker;

/*** Async Task: compute() off the EDT, then finished() on the EDT ***/

public abstract class AsyncTask {

	private volatile Object result;

	protected abstract Object compute();

	protected abstract void finished();

	public Object getResult() {
		return result;
	}

	public void execute() {
		new SwingWorker<Object, Object>() {
			protected Object doInBackground() {
				result = compute();
				return result;
			}

			protected void done() {
				finished();
			}
		}.execute();
	}
}
