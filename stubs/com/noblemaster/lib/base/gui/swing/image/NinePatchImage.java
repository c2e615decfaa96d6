// Stand-in for the maker's image library (com.noblemaster.lib, not available): a nine-patch image.
package com.noblemaster.lib.base.gui.swing.image;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/** The source has a 1 px border whose black pixels on the top and left edges mark the stretchable
 * middle; corners keep their size, edges and middle stretch. A null image paints nothing. */
public class NinePatchImage {
	private final BufferedImage image;
	private final int[] xs, ys;
	
	public NinePatchImage(BufferedImage source) {
		boolean ok = source != null && source.getWidth() > 2 && source.getHeight() > 2;
		image = ok ? source.getSubimage(1, 1, source.getWidth() - 2, source.getHeight() - 2) : null;
		xs = ok ? marks(source, true) : null;
		ys = ok ? marks(source, false) : null;
	}
	
	/** {0, stretch start, stretch end, size} along one axis of the inner image. */
	private static int[] marks(BufferedImage source, boolean top) {
		int n = top ? source.getWidth() - 2 : source.getHeight() - 2, from = -1, to = n;
		for (int i = 0; i < n; i++) {
			int argb = top ? source.getRGB(i + 1, 0) : source.getRGB(0, i + 1);
			if ((argb >>> 24) > 127 && (argb & 0xFFFFFF) == 0) {
				if (from < 0)
					from = i;
				to = i + 1;
			}
		}
		return new int[] {0, Math.max(from, 0), to, n};
	}
	
	public void paint(Graphics g, int x, int y, int width, int height) {
		if (image == null || g == null)
			return;
		int[] dx = {x, x + xs[1], x + width - (xs[3] - xs[2]), x + width};
		int[] dy = {y, y + ys[1], y + height - (ys[3] - ys[2]), y + height};
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 3; j++)
				if (dx[i + 1] > dx[i] && dy[j + 1] > dy[j] && xs[i + 1] > xs[i] && ys[j + 1] > ys[j])
					g.drawImage(image, dx[i], dy[j], dx[i + 1], dy[j + 1], xs[i], ys[j], xs[i + 1], ys[j + 1], null);
	}
}
