package game;

import java.util.Comparator;
import java.util.List;

/**
 * Turn Order: higher priority first, then by sequence (the empires take turns), then the empire
 * with fewer groups, then empire index rotated by the turn so another empire leads each turn.
 */
public class TurnOrder implements Comparator<GroupList.Group> {

	private final int turn;
	private final List counts;
	private final int size;

	public TurnOrder(GameState state, List counts, EmpireList empires) {
		this.turn = state.getTurn();
		this.counts = counts;
		this.size = Math.max(1, empires.size());
	}

	public int compare(GroupList.Group a, GroupList.Group b) {
		GameAction x = a.action, y = b.action;
		if (x.getPriority() != y.getPriority()) return (x.getPriority() > y.getPriority() ? -1 : 1);
		if (x.getSequence() != y.getSequence()) return (x.getSequence() < y.getSequence() ? -1 : 1);
		int c = count(x.getEntity()) - count(y.getEntity());
		if (c != 0) return c;
		return rank(x.getEntity()) - rank(y.getEntity());
	}

	private int count(int entity) {
		return (entity >= 0 && entity < counts.size() ? ((Integer) counts.get(entity)).intValue() : 0);
	}

	private int rank(int entity) {
		return ((entity - turn) % size + size) % size;
	}
}
