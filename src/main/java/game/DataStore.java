package game;

import java.io.IOException;

/*** Data Store: the records users keep on the server (one per slot) ***/

public class DataStore {

	private final Session session;

	DataStore(Session session) {
		this.session = session;
	}

	public Query createQuery(long slot) {
		return new Query(slot);
	}

	/** The user's record for the query, or null when none is stored. */
	public Record find(long userId, Query query) throws ServerException, IOException {
		Connection c = session.open(Session.FIND, session.getToken());
		try {
			c.getWriter().writeLong(userId);
			c.getWriter().writeQuery(query);
			BinaryReader input = Session.reply(c);
			return input.readBoolean() ? new Record(new Default(input.readLong())) : null;
		} finally {
			ConnectionUtil.close(c);
		}
	}
}
