package game;

import java.awt.Component;

/*** Trigger Dialog: asks for a trigger name ***/
class TriggerDialog extends ZoneDialog {

	TriggerDialog(Component parent, String title) {
		super(parent, title);
	}

	public String getTriggerName() {
		return getZoneName();
	}
}
