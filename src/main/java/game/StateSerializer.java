/*
 * Reads and writes Guild objects in a fixed binary field order: name, members, type, timestamp,
 * properties. capture and writeWithFlag add a leading boolean marking whether a guild is present,
 * while fill and writeBody handle the body alone; readers must mirror writers exactly.
 */
package game;

import java.io.IOException;

/**
 * Serialization helper for {@link Guild} instances.
 */
public final class StateSerializer {

    private StateSerializer() {
        // Utility class
    }

    public static Guild capture(BinaryReader reader) throws IOException {
        // A false flag means null was written, so no body follows.
        if (reader.readBoolean()) {
            Guild guild = new Guild();
            fill(reader, guild);
            return guild;
        }
        return null;
    }

    public static void writeWithFlag(BinaryWriter writer, Guild guild) throws IOException {
        if (guild != null) {
            writer.writeBoolean(true);
            writeBody(writer, guild);
        } else {
            writer.writeBoolean(false);
        }
    }

    /**
     * Field order must match writeBody exactly, or later fields are read as the wrong types.
     */
    public static void fill(BinaryReader reader, Guild guild) throws IOException {
        guild.setName(reader.readString());
        guild.setMembers(ListCodec.read(reader));
        guild.setType(TypeCodec.read(reader));
        guild.setTimestamp(reader.readLong());
        guild.setProperties(MapCodec.read(reader));
    }

    public static void writeBody(BinaryWriter writer, Guild guild) throws IOException {
        writer.writeString(guild.getName());
        ListCodec.write(writer, guild.getMembers());
        TypeCodec.write(writer, guild.getType());
        writer.writeLong(guild.getTimestamp());
        MapCodec.write(writer, guild.getProperties());
    }
}
