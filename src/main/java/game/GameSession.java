package game;

import com.noblemaster.lib.data.score.control.d;

import java.util.Map;

/*** Game Session: what the game host offers GameHelper for one game ***/
public interface GameSession {

	void writeInfo(String mapName, String type, String comment, String info);

	/** Sets the turn text and the game's flags (the game info's preferences). */
	void writeTurnInfo(String info, Attributes attributes);

	GameInfo getGameInfo();

	/** The players whose flags equal one of the two sets. */
	PlayerList getPlayers(Attributes attributes, Attributes otherAttributes);

	void join(Region player, Object args);

	void activate(Region player);

	Attributes getAttributes(Region player);

	void setAttributes(Region player, Attributes attributes);

	/** Sets the turn deadline (null = none). */
	void setTimer(Default timer);

	void writeState(Object state);

	Object getState();

	void writeResults(int turn, Object results);

	/** The results stored for the turn, null if none. */
	Object getResults(int turn);

	/** The actions the players submitted: a GroupList per player. */
	Map getGroupLists();

	d getScoreService(long id);

	Standings getStandings(long id);

	ScoreBook getScoreBook(long id);

	ChatLog getChatLog(long id);

	void writeResult(GameResult result);

	/** Drops the submitted actions. */
	void cleanUp();

	/** Drops the results stored for turns before the given one. */
	void cleanUpBefore(int turn);

	Mailer getMailer();

	MessageSender getMessageSender();
}
