// Stands in for the maker's score library: the score service's failure
package com.noblemaster.lib.data.score.control;

public class b extends Exception {

	public b(String message) {
		super(message);
	}
}
