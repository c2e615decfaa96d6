package game;

/*** Progress of a server task ***/

public class Progress {

	private long taskId;
	private int done;
	private int total;
	private String error;
	private int connections;
	private ProgressListener listener;

	public Progress() {
	}

	public Progress(long taskId, int done, int total, String error, int connections) {
		this.taskId = taskId;
		this.done = done;
		this.total = total;
		this.error = error;
		this.connections = connections;
	}

	public long getTaskId() { return taskId; }
	public void setTaskId(long taskId) { this.taskId = taskId; }
	public int getDone() { return done; }
	public int getTotal() { return total; }
	public double getFraction() { return total <= 0 ? (error == null ? 1.0 : 0.0) : Math.min(1.0, (double) done / total); }
	public boolean isDone() { return error != null || done >= total; }

	/** The server's message when the task failed, else null. */
	public String getError() { return error; }

	/** Connections the client may use; the stand-in advances that many steps per call. */
	public int getConnections() { return connections; }
	public ProgressListener getListener() { return listener; }
	public void setListener(ProgressListener listener) { this.listener = listener; }
}
