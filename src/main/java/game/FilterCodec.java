/*
 * Writes a filter as one string, null for a null filter. read always returns a Filter wrapping
 * whatever string it reads.
 */
package game;

import java.io.IOException;

/*** Filter Codec ***/

public final class FilterCodec {

	private FilterCodec() {
	}

	public static void write(BinaryWriter write, Filter filter) throws IOException {
		write.writeString(filter != null ? filter.getText() : null);
	}

	public static Filter read(BinaryReader input) throws IOException {
		return new Filter(input.readString());
	}
}
