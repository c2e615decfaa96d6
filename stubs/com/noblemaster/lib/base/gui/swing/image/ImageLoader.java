// Stand-in for the maker's image library (com.noblemaster.lib, not available): loads an image.
package com.noblemaster.lib.base.gui.swing.image;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public final class ImageLoader {
	
	private ImageLoader() {}
	
	/** "jar:path" reads from the classpath, any other path from a file; null when absent or unreadable, never throws. */
	public static BufferedImage load(String path) {
		try {
			if (path == null)
				return null;
			if (path.startsWith("jar:")) {
				URL url = ImageLoader.class.getClassLoader().getResource(path.substring(4));
				return url == null ? null : ImageIO.read(url);
			}
			File file = new File(path);
			return file.isFile() ? ImageIO.read(file) : null;
		}
		catch (Exception e) {
			Logger.getLogger("com.noblemaster.lib").log(Level.WARNING, "Error loading image " + path, e);
			return null;
		}
	}
}
