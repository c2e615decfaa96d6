package game;

import java.io.Serializable;

/*** Score Entry: the place (1 = first) a player reached ***/
public class ScoreEntry implements Serializable {

	private int place;
	private Region player;

	public int getPlace() {
		return place;
	}

	public void setPlace(int place) {
		this.place = place;
	}

	public Region getPlayer() {
		return player;
	}

	public void setPlayer(Region player) {
		this.player = player;
	}
}
