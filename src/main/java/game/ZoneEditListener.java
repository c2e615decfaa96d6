package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Zone Edit Listener: renames the zone to the name in the dialog ***/
class ZoneEditListener implements ActionListener {

	final EditZoneAction action;
	final Zone zone;
	final ZoneDialog dialog;
	final ZoneList zones;
	final int index;

	ZoneEditListener(EditZoneAction action, Zone zone, ZoneDialog dialog, ZoneList zones, int index) {
		this.action = action;
		this.zone = zone;
		this.dialog = dialog;
		this.zones = zones;
		this.index = index;
	}

	public void actionPerformed(ActionEvent e) {
		String name = dialog.getZoneName();
		// the zone may have been deleted while the dialog was open
		if (name.length() > 0 && index < zones.getZones().size() && zones.getZones().get(index) == zone) {
			zone.setName(name);
			action.triggerPanel.refreshZones(index);
		}
	}
}
