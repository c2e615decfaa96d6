package game;

/*** Growth: each item an empire owns yields 10 gold and 100 people a turn; as the turn's last step it updates the goal ***/
public class Growth extends Step {

	static final int GOLD = 10, PEOPLE = 100;

	private final long[] owned;

	private Growth(long[] owned) {
		this.owned = owned;
		setEntity(-1);
	}

	/** Counts the items of each empire, grows the empires on the state and returns the step. */
	public static Growth calculate(GameState state) {
		EmpireList empires = state.getEmpires();
		long[] owned = new long[empires.size()];
		ItemList items = state.getItems();
		for (int i = 0; i < items.size(); i++) {
			int owner = empires.indexOf(items.get(i).getOwner());
			if (owner >= 0) owned[owner]++;
		}
		Growth step = new Growth(owned);
		step.execute(state);
		return step;
	}

	public void execute(GameState state) {
		EmpireList empires = state.getEmpires();
		for (int i = 0; i < owned.length && i < empires.size(); i++) {
			Empire empire = empires.get(i);
			empire.setIncome(owned[i] * GOLD);
			empire.setGold(empire.getGold() + owned[i] * GOLD);
			empire.setPopulation(empire.getPopulation() + owned[i] * PEOPLE);
		}
		if (state.getGoal() != null) state.getGoal().update();
	}
}
