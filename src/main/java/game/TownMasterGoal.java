package game;

/*** Town Master Goal ***/

public final class TownMasterGoal extends Goal {

	public TownMasterGoal() {
	}

	@Override
	public void update() {
		// empire leading?
		boolean empireLeading = false;
		EmpireList empires = world.getEmpires();
		for (int i = 0; i < empires.size(); i++) {
			if (getProgressFor(empires.get(i)) >= 1.0f) {
				empireLeading = true;
			}
		}
		if (empireLeading) {
			// deactivate all goal towns if someone is clearly leading
			ItemList items = world.getGoalTowns();
			for (int i = 0; i < items.size(); i++) {
				items.get(i).setActive(false);
			}
		}

		// is the goal set up?
		if (world.getGoalTowns().size() == 0) {
			for (int i = 0; i < empires.size(); i++) {
				// activate the home town, or else the first town of the empire
				Item item = empires.get(i).getCapitalItem();
				if (item == null) {
					item = world.getItemsOf(empires.get(i)).get(0);
				}
				if (item != null) {
					item.setActive(true);
				}
			}
		}
	}

	@Override
	public void reset() {
		// no reset
	}

	@Override
	public float getProgressFor(Empire empire) {
		float total = world.getGoalTowns().size() + 1.0f;

		// has a capital?
		if (empire.hasCapital()) {
			float value = (world.getOwnedGoalTowns(empire).size() + 1.0f) / total;
			if (value > 1.0f) value = 1.0f;

			// only empire with capital?
			EmpireList empires = world.getEmpires();
			int capitals = 0;
			for (int j = 0; j < empires.size(); j++) {
				if (empires.get(j).hasCapital()) {
					capitals++;
				}
			}
			if (capitals == 1) {
				value = 1.0f;
			}

			return value;
		} else {
			// determine number of capitals in control of empire
			int value = empire.getCapitalCount(); 
			int realms = world.getRealmCount();
			return value / ((Math.abs(realms) + 1.0f) * total);
		}
	}

	@Override
	public float getProgressForZone(NamedItem item) {
		EmpireList list = world.getTeamEmpires(item);

		float total = world.getGoalTowns().size() + 1.0f;
		float value = 0f;
		for (int i = 0; i < list.size(); i++) {
			value += (world.getOwnedGoalTowns(list.get(i)).size() + 1.0f) / total;
		}
		if (value > 1.0f) value = 1.0f;

		// only empire with capital, and owned by the item?
		EmpireList empires = world.getEmpires();
		int capitals = 0;
		boolean contained = false;
		for (int i = 0; i < empires.size(); i++) {
			Empire empire = empires.get(i);
			if (empire.hasCapital()) {
				capitals++;
				if (list.contains(empire)) {
					contained = true;
				}
			}
		}
		if (capitals == 1 && contained) {
			value = 1.0f;
		}

		return value;
	}

   	@Override
	public String getTitle() {
		return Messages.get("label.GoalTownMaster[i18n]: Town Master");
	}

	@Override
	public String getDescription() {
		return Messages.get("text.GoalTownMaster[i18n]: You need to occupy all the towns on the map for ultimate victory.");
	}
}
