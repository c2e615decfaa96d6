package game;

import java.util.ArrayList;

/*** Score Entries: the places of one game ***/
public class ScoreEntries extends ArrayList<ScoreEntry> {

	/** The entries placed within the first given places (getTop(1) = the winners). */
	public ScoreEntries getTop(long places) {
		ScoreEntries top = new ScoreEntries();
		for (ScoreEntry entry : this) {
			if (entry.getPlace() <= places) top.add(entry);
		}
		return top;
	}
}
