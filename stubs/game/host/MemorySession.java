// Stands in for the game server's session of one game: state, results, players and boards in memory
package game.host;

import com.noblemaster.lib.data.score.control.d;
import game.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MemorySession implements GameSession {

	public final GameInfo gameInfo = new GameInfo();
	/** The players in join order with their flags. */
	public final Map<Region, Attributes> players = new LinkedHashMap<Region, Attributes>();
	public final Map<Integer, Object> results = new HashMap<Integer, Object>();
	/** Submitted actions: a GroupList per player. */
	public final Map groupLists = new LinkedHashMap();
	public final Map<Long, MemoryScores> scores = new HashMap<Long, MemoryScores>();
	public final MemoryBoards boards = new MemoryBoards();
	public final List<GameResult> gameResults = new ArrayList<GameResult>();
	public String[] info;
	public String turnInfo;
	public Default timer;
	private Object state;

	public MemorySession(String name, GameState state) {
		gameInfo.setName(name);
		gameInfo.setPreferences(new Attributes());
		this.state = state;
	}

	public void writeInfo(String mapName, String type, String comment, String info) { this.info = new String[] {mapName, type, comment, info}; }

	public void writeTurnInfo(String info, Attributes attributes) {
		turnInfo = info;
		gameInfo.setPreferences(attributes);
	}

	public GameInfo getGameInfo() { return gameInfo; }

	public PlayerList getPlayers(Attributes attributes, Attributes otherAttributes) {
		PlayerList list = new PlayerList();
		for (Map.Entry<Region, Attributes> entry : players.entrySet()) {
			Object keys = entry.getValue().keys();
			if (keys.equals(attributes.keys()) || keys.equals(otherAttributes.keys())) list.add(entry.getKey());
		}
		return list;
	}

	/** Seats the player on the empire of the given index (an Integer), else on the first open one. */
	public void join(Region player, Object args) {
		EmpireList empires = ((GameState) state).getEmpires();
		Empire empire = (args instanceof Integer ? empires.get((Integer) args) : null);
		for (int i = 0; empire == null && i < empires.size(); i++) {
			if (empires.get(i).getPlayer() == null) empire = empires.get(i);
		}
		if (empire == null || empire.getPlayer() != null) throw new IllegalStateException("No open empire for " + player);
		empire.setPlayer(player);
		players.put(player, new Attributes());
	}

	public void activate(Region player) { getAttributes(player).setFlag(StateKeys.ACTIVE, true); }

	public Attributes getAttributes(Region player) {
		if (!players.containsKey(player)) players.put(player, new Attributes());
		return players.get(player);
	}

	public void setAttributes(Region player, Attributes attributes) { players.put(player, attributes); }
	public void setTimer(Default timer) { this.timer = timer; }
	public void writeState(Object state) { this.state = state; }
	public Object getState() { return state; }
	public void writeResults(int turn, Object results) { this.results.put(turn, results); }
	public Object getResults(int turn) { return results.get(turn); }
	public Map getGroupLists() { return groupLists; }

	/** A player submits an action for the running turn. */
	public void submit(Region player, GameAction action) {
		GroupList groups = (GroupList) groupLists.get(player);
		if (groups == null) groupLists.put(player, groups = new GroupList());
		groups.add(action);
	}

	public d getScoreService(long id) {
		if (!scores.containsKey(id)) scores.put(id, new MemoryScores());
		return scores.get(id);
	}

	public Standings getStandings(long id) { return boards; }
	public ScoreBook getScoreBook(long id) { return boards; }
	public ChatLog getChatLog(long id) { return boards; }
	public void writeResult(GameResult result) { gameResults.add(result); }
	public void cleanUp() { groupLists.clear(); }

	public void cleanUpBefore(int turn) {
		for (Iterator<Integer> it = results.keySet().iterator(); it.hasNext(); ) {
			if (it.next() < turn) it.remove();
		}
	}

	public Mailer getMailer() { return boards; }
	public MessageSender getMessageSender() { return boards; }
}
