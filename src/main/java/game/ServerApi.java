/*
 * Client interface to the game server. It runs or submits tasks, polls their progress, looks tasks
 * up by id or user, queries game records as Results, and reads the server clock. Every call takes
 * the session token, and only the two task-starting calls also declare ServerException.
 */
package game;

import java.io.IOException;

/*** Server Api: tasks, progress, queries and time (ServerGateway) ***/

public interface ServerApi {

	public void runTask(SessionToken token, TaskRequest request, Progress progress, ProgressListener listener) throws ServerException, IOException;

	public void submitTask(SessionToken token, TaskRequest request, Progress progress, ProgressListener listener) throws ServerException, IOException;

	public Progress getProgress(SessionToken token, long taskId, ProgressListener listener) throws IOException;

	public TaskRequest getTask(SessionToken token, long taskId) throws IOException;

	public TaskRequest getTaskByUser(SessionToken token, String user) throws IOException;

	public Result query(SessionToken token, Query query) throws IOException;

	public Result queryFiltered(SessionToken token, Filter filter, long max, long offset) throws IOException;

	public long getServerTime(SessionToken token) throws IOException;
}
