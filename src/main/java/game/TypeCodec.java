package game;

import java.io.IOException;

/*** Type Codec: a type name (empire or guild type), null-safe ***/
public final class TypeCodec {

    private TypeCodec() {}

    public static String read(BinaryReader reader) throws IOException {
        return reader.readString();
    }

    public static void write(BinaryWriter writer, String type) throws IOException {
        writer.writeString(type);
    }
}
