package game;

import java.awt.Dimension;

/*** Size Callback: the window size choice (start, preview while editing, reset to default, apply) ***/

public interface SizeCallback {

	public void onStart();

	public void onPreview(Dimension size);

	public void resetSize();

	public void applySize(Dimension size);
}
