/*
 * Holds one player's notification switches: each Recipient owns one Notifications object whose
 * enum set records which Flag values are on.
 */
package game;

import java.util.EnumSet;
import java.util.Set;

/*** Recipient: a player's mail settings ***/
public class Recipient {

	private final Notifications notifications = new Notifications();

	public Notifications getNotifications() {
		return notifications;
	}

	public static class Notifications {

		private final Set<Flag> flags = EnumSet.noneOf(Flag.class);

		public boolean isEnabled(Flag flag) {
			return flags.contains(flag);
		}

		public void setEnabled(Flag flag, boolean enabled) {
			// Adding a flag that is already on, or removing one that is off, leaves the set
			// unchanged.
			if (enabled) flags.add(flag); else flags.remove(flag);
		}
	}
}
