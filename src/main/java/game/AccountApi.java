package game;

import java.io.IOException;

/*** Account Api: the account, its guild, guild member actions, blocks and reports ***/

public class AccountApi {

	private final Session session;

	AccountApi(Session session) {
		this.session = session;
	}

	public SessionToken getToken() {
		return session.getToken();
	}

	public GameState getAccount(SessionToken token) throws ServerException, IOException {
		Connection c = session.open(Session.ACCOUNT, token);
		try {
			return StateCodec.readState(Session.reply(c));
		} finally {
			ConnectionUtil.close(c);
		}
	}

	/** The user's guild, or null when in none. */
	public Guild getGuild(SessionToken token) throws ServerException, IOException {
		Connection c = session.open(Session.GUILD, token);
		try {
			return StateSerializer.capture(Session.reply(c));
		} finally {
			ConnectionUtil.close(c);
		}
	}

	/**
	 * Applies the action (MemberActionPanel's order: owner, admin, honor, standard member, remove)
	 * to the members named in the guild.
	 */
	public void memberAction(SessionToken token, Guild guild, int action) throws ServerException, IOException {
		Connection c = session.open(Session.MEMBER, token);
		try {
			StateSerializer.writeWithFlag(c.getWriter(), guild);
			c.getWriter().writeInt(action);
			Session.reply(c);
		} finally {
			ConnectionUtil.close(c);
		}
	}

	/** Blocks the player of that name for the user. */
	public void block(SessionToken token, String name) throws ServerException, IOException {
		send(Session.BLOCK, token, name);
	}

	/** Files a report on the player of that name. */
	public void report(SessionToken token, String name, String text) throws ServerException, IOException {
		send(Session.REPORT, token, name, text);
	}

	private void send(int code, SessionToken token, String... texts) throws ServerException, IOException {
		Connection c = session.open(code, token);
		try {
			for (String text : texts) c.getWriter().writeString(text);
			Session.reply(c);
		} finally {
			ConnectionUtil.close(c);
		}
	}
}
