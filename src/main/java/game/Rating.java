package game;

import java.io.Serializable;

/*** Rating: one player's score value ***/
public class Rating implements Serializable {

	private final double value;

	public Rating(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
