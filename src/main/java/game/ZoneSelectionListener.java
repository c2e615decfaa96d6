/*
 * Reacts to settled selection changes in the stats screen's zone list by updating the buttons and
 * the panel mode.
 */
package game;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ZoneSelectionListener implements ListSelectionListener {

    final StatsScreen panel;

    ZoneSelectionListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void valueChanged(final ListSelectionEvent event) {
        // Events still marked as adjusting are skipped, so each selection change is handled once.
        if (!event.getValueIsAdjusting()) {
            // Edit and delete are enabled only while a zone is selected.
            if (panel.getSelectedZoneIndex() >= 0) {
                panel.zoneEditButton.setEnabled(true);
                panel.zoneDeleteButton.setEnabled(true);
            } else {
                panel.zoneEditButton.setEnabled(false);
                panel.zoneDeleteButton.setEnabled(false);
            }
            // The panel switches to zone editing on every settled change, whether or not a zone
            // remains selected.
            panel.setMode(PanelMode.ZONE_EDT);
        }
    }
}
