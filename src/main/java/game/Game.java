/*
 * Keeps process-wide static state: one lazily created Session, one UserPlayer and a realm list.
 * The single Game object's instance methods only delegate to that shared Session, so every caller
 * works on the same one. Realm lookups search the list by id and fall back to a new Realm bound to
 * the session.
 */
package game;

import java.util.ArrayList;
import java.util.List;

/*** Game: the client's one session, player and realm list ***/

public class Game {

	private static final Game instance = new Game();
	private static Session session;
	private static final UserPlayer player = new UserPlayer();
	private static List realms = new ArrayList();

	/**
	 * Synchronized so that two threads making the first call at the same moment cannot create two
	 * sessions.
	 */
	public static synchronized Session getSession() {
		if (session == null) {
			session = new Session();
		}
		return session;
	}

	public static UserPlayer getPlayer() {
		return player;
	}

	public static void setRealmList(List list) {
		// A null list is replaced by an empty one, so getRealm and getRealmList never work on
		// null.
		realms = list != null ? list : new ArrayList();
	}

	public static List getRealmList() {
		return realms;
	}

	public static Realm getRealm(long id) {
		// the realm with that id in the list, else a handle for it
		for (int i = 0; i < realms.size(); i++) {
			if (((Realm)realms.get(i)).getId() == id) return (Realm)realms.get(i);
		}
		// The fallback realm is not added to the list, so each miss returns a new object.
		return new Realm(id, null, false, getSession());
	}

	public static Game getInstance() {
		return instance;
	}

	public AccountApi getAccountApi() {
		return getSession().getAccountApi();
	}

	public Session getClient() {
		return getSession();
	}

	public GameConnection getConnection(long serverId) {
		return getSession().getConnection(serverId);
	}
}
