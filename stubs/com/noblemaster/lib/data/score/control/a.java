// Stands in for the maker's score library: Elo ratings over the places of one game
package com.noblemaster.lib.data.score.control;

import game.Rating;
import game.ScoreEntries;
import game.ScoreEntry;
import game.Scores;

public final class a {

	/** Rating of a player without a score. */
	public static final double START = 900;
	static final double K = 32;

	private a() {}

	/** New ratings: every player plays every other one; a better (lower) place wins, the same place draws. */
	public static Scores a(ScoreEntries entries, Scores scores) {
		int n = entries.size();
		double[] rating = new double[n];
		int[] place = new int[n];
		for (int i = 0; i < n; i++) {
			ScoreEntry entry = entries.get(i);
			rating[i] = old(scores, entry);
			place[i] = entry.getPlace();
		}
		double[] gain = gain(rating, place);
		Scores result = copy(scores);
		for (int i = 0; i < n; i++) {
			result.put(entries.get(i).getPlayer(), new Rating(rating[i] + gain[i]));
		}
		return result;
	}

	static double old(Scores scores, ScoreEntry entry) {
		Rating rating = (scores == null ? null : scores.get(entry.getPlayer()));
		return (rating == null ? START : rating.getValue());
	}

	static Scores copy(Scores scores) {
		Scores result = new Scores();
		if (scores != null) result.putAll(scores);
		return result;
	}

	/** Elo gain of each side, averaged over its opponents. */
	static double[] gain(double[] rating, int[] place) {
		int n = rating.length;
		double[] gain = new double[n];
		for (int i = 0; i < n; i++) {
			double sum = 0;
			for (int j = 0; j < n; j++) {
				if (i == j) continue;
				double expected = 1 / (1 + Math.pow(10, (rating[j] - rating[i]) / 400));
				double actual = (place[i] < place[j] ? 1 : (place[i] == place[j] ? 0.5 : 0));
				sum += actual - expected;
			}
			gain[i] = (n > 1 ? K * sum / (n - 1) : 0);
		}
		return gain;
	}
}
