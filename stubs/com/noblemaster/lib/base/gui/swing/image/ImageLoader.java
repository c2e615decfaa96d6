// Stand-in for the maker's image library (com.noblemaster.lib, not available): loads an image.
package com.noblemaster.lib.base.gui.swing.image;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public final class ImageLoader {
	
	private ImageLoader() {}
	
	/** "jar:path" reads from the classpath; null when absent or unreadable, never throws. */
	public static BufferedImage load(String path) {
		try {
			URL url = path == null ? null : ImageLoader.class.getClassLoader().getResource(path.substring(4));
			return url == null ? null : ImageIO.read(url);
		}
		catch (Exception e) {
			Logger.getLogger("com.noblemaster.lib").log(Level.WARNING, "Error loading image " + path, e);
			return null;
		}
	}
}
