// Stands in for the game server's standings, score book, chat log, mailer and mail sender in memory
package game.host;

import game.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemoryBoards implements Standings, ScoreBook, ChatLog, Mailer, MessageSender {

	public final List<StandingEntry> standings = new ArrayList<StandingEntry>();
	public final Map<String, List<String>> book = new LinkedHashMap<String, List<String>>();
	public final List<String> chat = new ArrayList<String>();
	/** Mail settings per player; a player without settings wants every mail. */
	public final Map<Region, Recipient> recipients = new HashMap<Region, Recipient>();
	/** Mails sent: {player, address, subject, message}. */
	public final List<Object[]> mails = new ArrayList<Object[]>();
	private final Map<Long, RatingType> types = new HashMap<Long, RatingType>();

	public RatingType getRatingType(long id) {
		if (!types.containsKey(id)) types.put(id, new RatingType(id, (id == 2 ? "Team" : "Single")));
		return types.get(id);
	}

	public StandingEntry getEntry(Region player, RatingType type) {
		for (StandingEntry entry : standings) {
			if (entry.getPlayer().equals(player) && entry.getType() == type) return entry;
		}
		return null;
	}

	public void add(StandingEntry entry) throws DataException {
		if (getEntry(entry.getPlayer(), entry.getType()) != null) throw new DataException("Entry exists: " + entry.getPlayer());
		standings.add(entry);
	}

	public void update(StandingEntry entry) throws DataException {
		if (!standings.contains(entry)) throw new DataException("No entry: " + entry.getPlayer());
	}

	public String getSection(long id) {
		return "section" + id;
	}

	public void post(String section, String text) {
		if (!book.containsKey(section)) book.put(section, new ArrayList<String>());
		book.get(section).add(text);
	}

	public void post(String text) {
		chat.add(text);
	}

	public Recipients getRecipients(PlayerList players) {
		Recipients list = new Recipients();
		for (Region player : players) {
			Recipient recipient = recipients.get(player);
			if (recipient == null) {
				recipient = new Recipient();
				for (Flag flag : Flag.values()) recipient.getNotifications().setEnabled(flag, true);
			}
			list.add(recipient);
		}
		return list;
	}

	public Addresses getAddresses(PlayerList players) {
		Addresses list = new Addresses();
		for (Region player : players) list.add(player.getName().toLowerCase() + "@localhost");
		return list;
	}

	public void send(Region player, String address, String subject, String message) {
		mails.add(new Object[] {player, address, subject, message});
	}
}
