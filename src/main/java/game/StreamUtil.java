/*
 * Reads whole files or streams into byte arrays and writes byte arrays to files. readStream closes
 * the stream it is given on every path, including errors, and writeFile closes its output stream
 * the same way.
 */
package game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StreamUtil {

    private static Logger logger = Logger.getLogger("com.noblemaster.lib");

    private StreamUtil() {
    }

    public static byte[] readFile(File file) throws IOException {
        // The file's reported length sets the buffer size. readStream reads exactly that many
        // bytes and closes the new stream.
        return readStream(new FileInputStream(file), file.length());
    }

    public static byte[] readStream(InputStream file, long length) throws IOException {
        // read stream into byte array
        if (length > Integer.MAX_VALUE) {
            // too large
            logger.log(Level.SEVERE, "Length is too large to process.");
            // Lengths above Integer.MAX_VALUE cannot fit in one array. The stream is closed and
            // null is returned instead of an exception, so callers must check for null.
            file.close();
            return null;
        }

        byte[] buffer = new byte[(int)length];

        int read = 0;
        int offset = 0;
        try {
            // A single read may return fewer bytes than requested, so the loop keeps going until
            // the buffer is full or read returns -1. For example, a length of 10 read as 6 and
            // then 4 bytes ends at offset 10.
            while (offset < buffer.length && (read = file.read(buffer, offset, buffer.length - offset)) >= 0) {
                offset += read;
            }

            // stream completely read?
            if (offset < buffer.length) {
                // A stream that ends before the expected length raises an error, after the finally
                // block has closed the stream.
                throw new IOException("Could not completely read stream.");
            }
        } finally {
            // close stream
            file.close();
        }
        file = null;

        return buffer;
    }

    public static File writeFile(byte[] data, File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        // write file
        OutputStream out = new FileOutputStream(file);
        try {
            // FileOutputStream replaces any earlier contents, so the file ends up holding exactly
            // data.
            out.write(data, 0, data.length);
        } finally {
            // The stream is closed even when write throws.
            out.close();
        }
        out = null;

        return file;
    }

}
