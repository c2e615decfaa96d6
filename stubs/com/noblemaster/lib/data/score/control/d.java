// Stands in for the maker's score library: a score service (one per rating kind)
package com.noblemaster.lib.data.score.control;

import game.PlayerList;
import game.Scores;

public interface d {

	/** The stored scores of the given players (players without a score are absent). */
	Scores a(PlayerList players);

	/** Stores the given scores. */
	void a(Scores scores) throws b;
}
