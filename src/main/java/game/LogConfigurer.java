package game;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/*** Log Configurer: the log files of the root logger ***/

public final class LogConfigurer {
	private static final List pending = new ArrayList();
	private static final List installed = new ArrayList();
	
	private LogConfigurer() {}
	
	/** Removes and closes the handlers installed here and drops those not yet installed. */
	public static synchronized void reset() {
		Logger root = Logger.getLogger("");
		for (int i = 0; i < installed.size(); i++) {
			root.removeHandler((Handler)installed.get(i));
			((Handler)installed.get(i)).close();
		}
		for (int i = 0; i < pending.size(); i++)
			((Handler)pending.get(i)).close();
		installed.clear();
		pending.clear();
	}
	
	/** Opens a log file; "${time}" in the pattern becomes the current time, a missing folder is created. */
	public static synchronized void addFileHandler(String pattern, Level level) throws IOException {
		String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		File file = new File(pattern.replace("${time}", time)).getAbsoluteFile();
		File dir = file.getParentFile();
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("Cannot create the log folder " + dir + ".");
		FileHandler handler = new FileHandler(file.getPath().replace("%", "%%"), true);
		handler.setFormatter(new SimpleFormatter());
		handler.setLevel(level);
		pending.add(handler);
	}
	
	/** Attaches the added handlers to the root logger. */
	public static synchronized void install() {
		Logger root = Logger.getLogger("");
		for (int i = 0; i < pending.size(); i++)
			root.addHandler((Handler)pending.get(i));
		installed.addAll(pending);
		pending.clear();
	}
}
