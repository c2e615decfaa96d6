/*
 * Opens a zone dialog from the stats screen. A NewZoneCallback with this listener and the dialog
 * handles the result.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewZoneListener implements ActionListener {

    final StatsScreen panel;

    NewZoneListener(final StatsScreen panel) {
        this.panel = panel;
    }

    public void actionPerformed(final ActionEvent event) {
        final ZoneDialog dialog = new ZoneDialog(panel, Messages.get("title.NewZone[i18n]: New Zone"));
        dialog.setListener(new NewZoneCallback(this, dialog));
        dialog.setVisible(true);
    }
}
