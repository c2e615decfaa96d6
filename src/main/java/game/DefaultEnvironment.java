package game;

import java.io.File;

/*** Default Environment: a desktop start; the data dir is created when missing ***/

public class DefaultEnvironment extends AppEnvironment {
	
	public void setup(String dataDir) throws ConfigException {
		File dir = new File(dataDir);
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new ConfigException("Cannot create the data dir " + dataDir + ".");
	}
}
