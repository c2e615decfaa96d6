package game;

import java.io.IOException;
import java.net.Socket;

/*** Connection Pool: opens connections to the server (host/port from settings unless given) ***/

public class ConnectionPool {

	private final String host;
	private final int port;

	/** Reads server.host (default localhost) and server.port (default 7171) at each open. */
	public ConnectionPool() {
		this(null, -1);
	}

	public ConnectionPool(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public Connection open() throws IOException {
		String h = host != null ? host : System.getProperty("server.host", "localhost");
		int p = port >= 0 ? port : Integer.parseInt(System.getProperty("server.port", "7171"));
		Socket socket = new Socket(h, p);
		socket.setSoTimeout(30000);
		return new Connection(socket);
	}
}
