package game;

import java.io.IOException;

/*** Task Source: ServerGateway's task calls bound to a token ***/

public class TaskSource {

	private final ServerGateway gateway;
	private final SessionToken token;

	public TaskSource(ServerGateway gateway, SessionToken token) {
		this.gateway = gateway;
		this.token = token;
	}

	/** The task with that id, or null. */
	public TaskRequest getRequest(long id) throws IOException { return gateway.getTask(token, id); }
	public Progress getProgress(long id, ProgressListener listener) throws IOException { return gateway.getProgress(token, id, listener); }
}
