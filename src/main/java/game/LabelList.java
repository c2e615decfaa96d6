/*
 * A string list whose three methods are plain aliases for add, size and get, with ArrayList's
 * index checks.
 */
package game;

import java.util.ArrayList;

/*** Label List ***/
public class LabelList extends ArrayList<String> {

	public void addLabel(String label) {
		add(label);
	}

	public int count() {
		return size();
	}

	public String getLabel(int index) {
		return get(index);
	}
}
