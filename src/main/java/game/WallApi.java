/*
 * Fetches the posts on the account's wall over a session connection and turns the reply into Post
 * records. WallPanel calls getPosts off the event thread, using the token from getToken.
 */
package game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*** Wall Api: reads the posts on the account's wall ***/

public class WallApi {

	/** One post on the wall. */
	public static class Post {
		public final long time;
		public final String author, text;

		public Post(long time, String author, String text) {
			this.time = time;
			this.author = author;
			this.text = text;
		}
	}

	private final Session session;

	WallApi(Session session) { this.session = session; }

	/** The posts, newest first. */
	public List getPosts(SessionToken token) throws ServerException, IOException {
		Connection c = session.open(Session.WALL, token);
		try {
			BinaryReader input = Session.reply(c);
			List posts = new ArrayList();
			// The reply starts with a count and then gives each post as time, author and text,
			// read in that order. A count of zero or below gives an empty list.
			for (int n = input.readInt(); n > 0; n--) {
				posts.add(new Post(input.readLong(), input.readString(), input.readString()));
			}
			return posts;
		} finally {
			ConnectionUtil.close(c);
		}
	}

	public SessionToken getToken() { return session.getToken(); }
}
