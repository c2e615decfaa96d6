package game;

/*** Game Result: a finished game with its places, for the host's game history ***/
public class GameResult {

	private GameInfo gameInfo;
	private ScoreEntries entries;

	public void setGameInfo(GameInfo gameInfo) {
		this.gameInfo = gameInfo;
	}

	public ScoreEntries getEntries() {
		return entries;
	}

	public void setEntries(ScoreEntries entries) {
		this.entries = entries;
	}
}
