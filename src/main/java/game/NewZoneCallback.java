/*
 * Adds a zone named from the dialog to the panel's zone list. It then refreshes the zones, passing
 * the index of the new last entry.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** New Zone Callback: adds the zone named in the dialog ***/
class NewZoneCallback implements ActionListener {

	final NewZoneListener listener;
	final ZoneDialog dialog;

	NewZoneCallback(NewZoneListener listener, ZoneDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		String name = dialog.getZoneName();
		// An empty name adds no zone and skips the refresh.
		if (name.length() > 0) {
			Zone zone = new Zone();
			zone.setName(name);
			listener.panel.getZoneList().getZones().add(zone);
			listener.panel.refreshZones(listener.panel.getZoneList().getZones().size() - 1);
		}
	}
}
