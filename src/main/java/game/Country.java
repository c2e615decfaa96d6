package game;

import java.util.ArrayList;
import java.util.List;

/*** Country: an empire of the scenario in the editor, with its relations and triggers ***/
public class Country extends NamedItem {

	/** The mode this country holds towards another one. */
	public static class Relation {
		public final Country country;
		public final Mode mode;

		Relation(Country country, Mode mode) {
			this.country = country;
			this.mode = mode;
		}
	}

	private final List relations = new ArrayList();
	private final List triggers = new ArrayList();

	public List getRelations() {
		return relations;
	}

	public List getTriggers() {
		return triggers;
	}

	/** Replaces any relation to the same country; NEUTRAL means none (as in Orders). */
	public void setRelation(Country other, Mode mode) {
		for (int i = relations.size() - 1; i >= 0; i--) {
			if (((Relation) relations.get(i)).country == other) {
				relations.remove(i);
			}
		}
		if (mode != Mode.NEUTRAL) {
			relations.add(new Relation(other, mode));
		}
	}
}
