// Stands in for the game server's score service (one rating kind) in memory
package game.host;

import com.noblemaster.lib.data.score.control.b;
import com.noblemaster.lib.data.score.control.d;
import game.PlayerList;
import game.Region;
import game.Scores;

public class MemoryScores implements d {

	public final Scores stored = new Scores();

	public Scores a(PlayerList players) {
		Scores scores = new Scores();
		for (Region player : players) {
			if (stored.containsKey(player)) scores.put(player, stored.get(player));
		}
		return scores;
	}

	public void a(Scores scores) throws b {
		if (scores == null) throw new b("No scores");
		stored.putAll(scores);
	}
}
