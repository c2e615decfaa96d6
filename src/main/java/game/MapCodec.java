/*
 * Writes a string map as a count followed by key and value strings. It reads the map back into a
 * LinkedHashMap, so the entry order survives a round trip.
 */
package game;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*** Map Codec: string keys and values in iteration order, -1 for null ***/
public final class MapCodec {

    private MapCodec() {}

    public static Map read(BinaryReader reader) throws IOException {
        int count = reader.readInt();
        // A negative count stands for a null map, so null also survives the round trip; a count of
        // zero gives an empty map.
        if (count < 0) return null;
        Map map = new LinkedHashMap();
        for (int i = 0; i < count; i++) map.put(reader.readString(), reader.readString());
        return map;
    }

    public static void write(BinaryWriter writer, Map map) throws IOException {
        writer.writeInt(map == null ? -1 : map.size());
        if (map != null) {
            for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
                // Each key and value is cast to String, so a map holding other types fails with a
                // ClassCastException partway through the write.
                Map.Entry entry = (Map.Entry) it.next();
                writer.writeString((String) entry.getKey());
                writer.writeString((String) entry.getValue());
            }
        }
    }
}
