package game;

import java.util.List;

/*** Realm Group: a named set of realms (those the server listed at login) ***/

public class RealmGroup {

	private final String nameKey;
	private final String descriptionKey;

	public RealmGroup(String nameKey, String descriptionKey) {
		this.nameKey = nameKey;
		this.descriptionKey = descriptionKey;
	}

	public String getNameKey() {
		return nameKey;
	}

	public String getDescriptionKey() {
		return descriptionKey;
	}

	public List getRealms() {
		return Game.getRealmList();
	}
}
