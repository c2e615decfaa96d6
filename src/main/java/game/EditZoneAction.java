/*
 * Button action that opens a zone-edit dialog prefilled with the selected zone's name, and wires a
 * ZoneEditListener holding the zone, list and index.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Edit Zone Action ***/

class EditZoneAction implements ActionListener {

	EditZoneAction(StatsScreen triggerPanel) {
		this.triggerPanel = triggerPanel;
	}

	public void actionPerformed(ActionEvent e) {
        int selected = triggerPanel.getSelectedZoneIndex();
		// A negative index means nothing is selected; the index also picks the zone from the list,
		// so both must follow the same order.
		if (selected >= 0) {
			// current zone?
            ZoneList zones = triggerPanel.getZoneList();
			Zone zone = zones.getZones().get(selected);
			// show zone-edit Dialog
			ZoneDialog zoneEditDialog = new ZoneDialog(triggerPanel, Messages.get("title.EditZone[i18n]: Zone Edit"));
			zoneEditDialog.setZoneName(zone.getName());
			zoneEditDialog.setListener(new ZoneEditListener(this, zone, zoneEditDialog, zones, selected));
			zoneEditDialog.setVisible(true);
		}
	}

	final StatsScreen triggerPanel;
}
