/*
 * Formats winners' names into a comma-separated list and posts it either to a score book section
 * or to a chat log.
 */
package game;

/*** Score Util: posts the winners of a game ***/
public final class ScoreUtil {

	private ScoreUtil() {}

	public static void post(ScoreBook book, String section, ScoreEntries winners) throws ItemException {
		book.post(section, "Won by: " + names(winners));
	}

	public static void postChat(ChatLog log, String text, ScoreEntries winners) throws LogException {
		log.post(text + names(winners));
	}

	static String names(ScoreEntries entries) {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < entries.size(); i++) {
			// The separator goes before every name but the first: winners A, B, C give "A, B, C",
			// and an empty list gives an empty string.
			names.append(i > 0 ? ", " : "").append(entries.get(i).getPlayer().getName());
		}
		return names.toString();
	}
}
