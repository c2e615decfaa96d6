package game;

/*** Upkeep: each empire pays 1 gold per 10 troops in its items (never below 0 gold) ***/
public class Upkeep extends Step {

	static final int TROOPS_PER_GOLD = 10;

	private final long[] costs;

	private Upkeep(long[] costs) {
		this.costs = costs;
		setEntity(-1);
	}

	/** Works out the costs, pays them on the state and returns the step. */
	public static Upkeep calculate(GameState state) {
		EmpireList empires = state.getEmpires();
		long[] costs = new long[empires.size()];
		ItemList items = state.getItems();
		for (int i = 0; i < items.size(); i++) {
			int owner = empires.indexOf(items.get(i).getOwner());
			if (owner >= 0) costs[owner] += items.get(i).getMilitary();
		}
		for (int i = 0; i < costs.length; i++) costs[i] /= TROOPS_PER_GOLD;
		Upkeep step = new Upkeep(costs);
		step.execute(state);
		return step;
	}

	public void execute(GameState state) {
		EmpireList empires = state.getEmpires();
		for (int i = 0; i < costs.length && i < empires.size(); i++) {
			Empire empire = empires.get(i);
			empire.setExpenses(costs[i]);
			empire.setGold(Math.max(0, empire.getGold() - costs[i]));
		}
	}
}
