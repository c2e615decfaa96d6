/*
 * Serialises a Progress as task id, done, total, error text and connection count, and reads it
 * back in the same order. Both directions then report the progress to an optional listener.
 */
package game;

import java.io.IOException;

/*** Progress Codec: task id, done, total, error, connections; the listener sees the fraction mapped into [min, max] ***/

public final class ProgressCodec {

	private ProgressCodec() {
	}

	public static void write(BinaryWriter write, Progress progress, ProgressListener listener, double min, double max, int maxConnections) throws IOException {
		// A null progress is written as a fresh Progress: zero id and counts, and a null error.
		Progress p = progress != null ? progress : new Progress();
		write.writeLong(p.getTaskId());
		write.writeInt(p.getDone());
		write.writeInt(p.getTotal());
		write.writeString(p.getError());
		// The count written here is maxConnections, not the one stored in the progress.
		write.writeInt(maxConnections);
		report(p, listener, min, max);
	}

	public static Progress read(BinaryReader input, ProgressListener listener, double min, double max) throws IOException {
		Progress p = new Progress(input.readLong(), input.readInt(), input.readInt(), input.readString(), input.readInt());
		p.setListener(listener);
		report(p, listener, min, max);
		return p;
	}

	private static void report(Progress p, ProgressListener listener, double min, double max) throws IOException {
		// For example, min 0.5, max 1.0 and half done report 0.75. A zero total with no error
		// counts as fully done, and a listener may throw IOException to abort.
		if (listener != null) listener.onProgress(min + (max - min) * p.getFraction());
	}
}
