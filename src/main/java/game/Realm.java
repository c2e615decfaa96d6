package game;

import java.io.IOException;
import java.io.InterruptedIOException;

/*** Realm: a world on the server; loading it follows its transfer task ***/

public class Realm {

	private final long id;
	private final String name;
	private final boolean open;
	private final Session session;
	private long selected;

	public Realm(long id, String name, boolean open, Session session) {
		this.id = id;
		this.name = name;
		this.open = open;
		this.session = session;
		this.selected = id;
	}

	public long getId() { return id; }

	/** False when the realm takes no one (full or closed). */
	public boolean isOpen() { return open; }
	public void select(long realmId) { selected = realmId; }

	/** Polls the task's progress until it is done (no request: the selected realm's task); the listener sees each step. */
	public void load(TaskRequest request, Progress progress) throws ServerException, IOException {
		TaskSource source = session.getTaskSource(1L);
		if (request == null) request = source.getRequest(selected);
		while (progress.getError() == null && request != null && !progress.isDone()) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new InterruptedIOException("Interrupted");
			}
			progress = source.getProgress(request.getId(), progress.getListener());
		}
		if (progress.getError() != null) throw new ServerException(progress.getError());
		if (request == null) throw new ServerException("error.NoTask[i18n]: The realm cannot be loaded.");
	}

	/** The name, as realm lists show it. */
	@Override
	public String toString() { return name; }
}
