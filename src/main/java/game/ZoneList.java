/*
 * Holds the scenario's zones; getZones hands out the live list, and callers change it directly.
 */
package game;

import java.util.ArrayList;
import java.util.List;

/*** Zone List ***/
public class ZoneList {

	private final List<Zone> zones = new ArrayList<Zone>();

	public List<Zone> getZones() {
		return zones;
	}
}
