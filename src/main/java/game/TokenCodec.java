/*
 * Writes a token as its string value, or as a null string for a null token; read maps a null
 * string back to a null token.
 */
package game;

import java.io.IOException;

/*** Token Codec: the token as a nullable string ***/

public final class TokenCodec {

	private TokenCodec() {
	}

	public static void write(BinaryWriter write, SessionToken token) throws IOException {
		// A token whose value is null is written the same way as no token, so it reads back as
		// null.
		write.writeString(token != null ? token.getValue() : null);
	}

	public static SessionToken read(BinaryReader input) throws IOException {
		String value = input.readString();
		return value != null ? new SessionToken(value) : null;
	}
}
