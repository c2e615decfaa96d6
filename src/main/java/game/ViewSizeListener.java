package game;

import java.awt.Dimension;

/*** View Size Listener ***/

class ViewSizeListener implements SizeCallback {

	ViewSizeListener(OptionsScreen outer) {
		this.outer = outer;
	}

	public void onStart() {
		// as is			
	}

	public void onPreview(Dimension size) {
		// no preview change
	}

	public void resetSize() {
		// apply size
		Settings.setCustomSize(false);
		Settings.setWindowSize((Dimension)null);
		Settings.save();
	}

	public void applySize(Dimension size) {
		// apply size
		Settings.setCustomSize(true);
		Settings.setWindowSize(size);
		Settings.save();
	}

	final OptionsScreen outer;
}
