/*
 * Reads and writes a string list as a count followed by that many strings, with count -1 standing
 * for null, so a round trip keeps null distinct from an empty list.
 */
package game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*** List Codec: a list of strings, -1 for null ***/
public final class ListCodec {

    private ListCodec() {}

    public static List read(BinaryReader reader) throws IOException {
        int count = reader.readInt();
        // Any negative count gives null, not just -1.
        if (count < 0) return null;
        List list = new ArrayList(count);
        for (int i = 0; i < count; i++) list.add(reader.readString());
        return list;
    }

    public static void write(BinaryWriter writer, List list) throws IOException {
        writer.writeInt(list == null ? -1 : list.size());
        if (list != null) {
            // Each element is cast to String, so a non-string element throws ClassCastException
            // after the count has already been written.
            for (int i = 0; i < list.size(); i++) writer.writeString((String) list.get(i));
        }
    }
}
