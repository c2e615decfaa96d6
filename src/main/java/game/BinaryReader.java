/*
 * Wraps a stream in a DataInputStream and reads big-endian primitives, length-prefixed UTF-8
 * strings, attribute sets and optional queries, in the exact order the writer produced them.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/*** Binary Reader: reads what BinaryWriter writes ***/
public class BinaryReader {

    private final DataInputStream in;

    public BinaryReader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public boolean readBoolean() throws IOException { return in.readBoolean(); }
    public byte readByte() throws IOException { return in.readByte(); }
    public short readShort() throws IOException { return in.readShort(); }
    public int readInt() throws IOException { return in.readInt(); }
    public long readLong() throws IOException { return in.readLong(); }
    public float readFloat() throws IOException { return in.readFloat(); }
    public double readDouble() throws IOException { return in.readDouble(); }

    /** A length of -1 stands for null; the text is UTF-8. */
    public String readString() throws IOException {
        int length = in.readInt();
        // Any negative length gives null, not only -1; a length of 0 gives an empty string.
        if (length < 0) return null;
        byte[] data = new byte[length];
        in.readFully(data);
        return new String(data, "UTF-8");
    }

    public Attributes readAttributes() throws IOException {
        int count = in.readInt();
        // A negative count gives null; otherwise each of the count strings read is set as a flag,
        // so a repeated key is stored once.
        if (count < 0) return null;
        Attributes attributes = new Attributes();
        for (int i = 0; i < count; i++) {
            attributes.setFlag(readString(), true);
        }
        return attributes;
    }

    public Query readQuery() throws IOException {
        // A leading false means no query, and no id follows.
        return in.readBoolean() ? new Query(in.readLong()) : null;
    }
}
