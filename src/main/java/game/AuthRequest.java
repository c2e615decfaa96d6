/*
 * Sends login and register requests over a connection opened from the session with its current
 * token, writes each field as a string, and closes the connection in every case. A login reply
 * gives the user id and a new token that replaces the session's; register reads nothing from its
 * reply.
 */
package game;

import java.io.IOException;

/*** Auth Request: login and register; login sets the session's token ***/

public class AuthRequest {

	private final Session session;
	private long userId;

	AuthRequest(Session session) { this.session = session; }

	public void login(String account, String password, String token) throws ServerException, IOException {
		Connection c = session.open(Session.LOGIN, session.getToken());
		try {
			BinaryWriter write = c.getWriter();
			write.writeString(account);
			write.writeString(password);
			write.writeString(token);
			BinaryReader input = Session.reply(c);
			// The reply is read in order: the user id first, then the token text.
			userId = input.readLong();
			session.setToken(new SessionToken(input.readString()));
		} finally {
			ConnectionUtil.close(c);
		}
	}

	public void register(String account, String password, String email, String custom, String token) throws ServerException, IOException {
		Connection c = session.open(Session.REGISTER, session.getToken());
		try {
			BinaryWriter write = c.getWriter();
			write.writeString(account);
			write.writeString(password);
			write.writeString(email);
			write.writeString(custom);
			write.writeString(token);
			Session.reply(c);
		} finally {
			ConnectionUtil.close(c);
		}
	}

	/** The id of the account logged in last. */
	public long getUserId() { return userId; }
}
