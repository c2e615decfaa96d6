package game;

import java.io.IOException;

/*** Progress Listener: told the fraction done (0..1); throwing aborts the call ***/

public interface ProgressListener {

	public void onProgress(double fraction) throws IOException;
}
