// Stands in for the maker's score library: Elo ratings for team games (team mates share a place)
package com.noblemaster.lib.data.score.control;

import game.Rating;
import game.ScoreEntries;
import game.Scores;

import java.util.Arrays;

public final class KranRatingUtil {

	private KranRatingUtil() {}

	/** Each team (the players of one place) rates as its mean; every member gets the team's gain. */
	public static Scores a(ScoreEntries entries, Scores scores) {
		int n = entries.size(), teams = 0;
		int[] team = new int[n], place = new int[n], size = new int[n];
		double[] rating = new double[n];
		for (int i = 0; i < n; i++) {
			int t = 0;
			while (t < teams && place[t] != entries.get(i).getPlace()) t++;
			if (t == teams) place[teams++] = entries.get(i).getPlace();
			team[i] = t;
			rating[t] += a.old(scores, entries.get(i));
			size[t]++;
		}
		for (int t = 0; t < teams; t++) rating[t] /= size[t];
		double[] gain = a.gain(Arrays.copyOf(rating, teams), Arrays.copyOf(place, teams));
		Scores result = a.copy(scores);
		for (int i = 0; i < n; i++) {
			result.put(entries.get(i).getPlayer(), new Rating(a.old(scores, entries.get(i)) + gain[team[i]]));
		}
		return result;
	}
}
