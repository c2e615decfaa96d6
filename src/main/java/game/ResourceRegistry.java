package game;

import java.util.logging.Level;
import java.util.logging.Logger;

/*** Resource Registry: checks at the start that the client's art is on the classpath ***/

public final class ResourceRegistry {
	static final String[] REQUIRED = {"conf/image/gui/button_menu_normal.9.png", "conf/image/gui/button_menu_special_normal.9.png"};
	
	private ResourceRegistry() {}
	
	public static void initialize() {
		for (int i = 0; i < REQUIRED.length; i++) {
			if (ResourceRegistry.class.getClassLoader().getResource(REQUIRED[i]) == null)
				Logger.getLogger("game").log(Level.WARNING, "Missing resource " + REQUIRED[i] + ".");
		}
	}
}
