package game;

import java.util.logging.Level;
import java.util.logging.Logger;

/*** Diagnostics Log: logs any uncaught exception under the application's name ***/

public final class DiagnosticsLog {
	private static String appName = "";
	
	private DiagnosticsLog() {}
	
	public static void setAppName(String name) {
		appName = name;
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> 
				Logger.getLogger("game").log(Level.SEVERE, appName + ": uncaught exception in thread " + thread.getName(), e));
	}
}
