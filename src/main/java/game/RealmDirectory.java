/*
 * Asks the server for a page of realms and turns the reply into Realm objects that share this
 * directory's session.
 */
package game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*** Realm Directory: lists the server's realms ***/

public class RealmDirectory {

	private final Session session;

	RealmDirectory(Session session) {
		this.session = session;
	}

	public List list(SessionToken token, long offset, long count) throws ServerException, IOException {
		Connection c = session.open(Session.REALMS, token);
		try {
			// The request body is the offset and then the count, both longs, written before the
			// reply is read.
			c.getWriter().writeLong(offset);
			c.getWriter().writeLong(count);
			BinaryReader input = Session.reply(c);
			List realms = new ArrayList();
			for (int n = input.readInt(); n > 0; n--) {
				realms.add(new Realm(input.readLong(), input.readString(), input.readBoolean(), session));
			}
			return realms;
		} finally {
			// The connection is closed on every path, including a failed reply or read.
			ConnectionUtil.close(c);
		}
	}
}
