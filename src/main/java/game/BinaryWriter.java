/*
 * Wraps a stream in a DataOutputStream and writes big-endian primitives, strings, attribute sets
 * and optional queries in the layout BinaryReader reads back. The write(x) overloads let callers
 * pick the format by the argument's type, and flush() passes on to the wrapped stream.
 */
package game;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/*** Binary Writer: writeX methods, and write(x) overloads that delegate to them ***/
public class BinaryWriter {

    private final DataOutputStream out;

    public BinaryWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeBoolean(boolean value) throws IOException { out.writeBoolean(value); }
    public void writeByte(int value) throws IOException { out.writeByte(value); }
    public void writeShort(int value) throws IOException { out.writeShort(value); }
    public void writeInt(int value) throws IOException { out.writeInt(value); }
    public void writeLong(long value) throws IOException { out.writeLong(value); }
    public void writeFloat(float value) throws IOException { out.writeFloat(value); }
    public void writeDouble(double value) throws IOException { out.writeDouble(value); }

    public void writeString(String value) throws IOException {
        if (value == null) {
            out.writeInt(-1);
        } else {
            // The prefix counts UTF-8 bytes, not characters; e.g. "é" writes length 2 and then its
            // two bytes, while null writes only -1.
            byte[] data = value.getBytes("UTF-8");
            out.writeInt(data.length);
            out.write(data);
        }
    }

    public void writeAttributes(Attributes attributes) throws IOException {
        if (attributes == null) {
            out.writeInt(-1);
            return;
        }
        // The count goes first, then each key in the set's sorted order.
        out.writeInt(attributes.keys().size());
        for (Iterator it = attributes.keys().iterator(); it.hasNext(); ) {
            writeString((String) it.next());
        }
    }

    public void writeQuery(Query query) throws IOException {
        // One boolean flag, then the id only when a query is present.
        out.writeBoolean(query != null);
        if (query != null) out.writeLong(query.getId());
    }

    /**
     * Overloads are chosen by static type: a char or int argument goes to writeInt, so
     * write((byte) 1) is needed to write a single byte.
     */
    public void write(int value) throws IOException { writeInt(value); }
    public void write(long value) throws IOException { writeLong(value); }
    public void write(short value) throws IOException { writeShort(value); }
    public void write(byte value) throws IOException { writeByte(value); }
    public void write(boolean value) throws IOException { writeBoolean(value); }
    public void write(String value) throws IOException { writeString(value); }
    public void write(float value) throws IOException { writeFloat(value); }
    public void write(double value) throws IOException { writeDouble(value); }

    public void flush() throws IOException {
        out.flush();
    }
}
