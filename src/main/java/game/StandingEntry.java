/*
 * A plain bean that pairs a player, held as a Region, and a rating type with a double rating
 * value; each field stays null or 0 until it is set.
 */
package game;

/*** Standing Entry: a player's best rating of one kind ***/
public class StandingEntry {

	private Region player;
	private RatingType type;
	private double value;

	public Region getPlayer() {
		return player;
	}

	public void setPlayer(Region player) {
		this.player = player;
	}

	public RatingType getType() {
		return type;
	}

	public void setType(RatingType type) {
		this.type = type;
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
