package game;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/*** Task Scheduler: the client's background thread pool (daemon threads) ***/

public final class TaskScheduler {
	private static final TaskScheduler instance = new TaskScheduler();
	
	private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2, task -> {
		Thread thread = new Thread(task, "TaskScheduler");
		thread.setDaemon(true);
		return thread;
	});
	
	public static TaskScheduler getInstance() {
		return instance;
	}
	
	/** Idle threads end after the given seconds (at least 1). */
	public void configure(int idleSeconds) {
		executor.setKeepAliveTime(Math.max(1, idleSeconds), TimeUnit.SECONDS);
		executor.allowCoreThreadTimeOut(true);
	}
}
