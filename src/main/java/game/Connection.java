/*
 * Wraps one socket and builds a BinaryWriter over its buffered output stream and a BinaryReader
 * over its buffered input stream. Both are created once, in the constructor.
 */
package game;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.Socket;

/*** Connection: one socket with a writer and a reader ***/

public class Connection {

	private final Socket socket;
	private final BinaryWriter writer;
	private final BinaryReader reader;

	public Connection(Socket socket) throws IOException {
		this.socket = socket;
		writer = new BinaryWriter(new BufferedOutputStream(socket.getOutputStream()));
		reader = new BinaryReader(new BufferedInputStream(socket.getInputStream()));
	}

	public BinaryWriter getWriter() { return writer; }
	public BinaryReader getReader() { return reader; }
	/**
	 * Closes only the socket; the writer is not flushed here first.
	 */
	public void close() throws IOException { socket.close(); }
}
