package game;

import java.io.Serializable;
import java.util.ArrayList;

/*** Group List: the actions players submitted for a turn ***/
public class GroupList extends ArrayList<GroupList.Group> {

	public boolean add(GameAction action) {
		return add(new Group(action));
	}

	/*** One submitted action ***/
	public static class Group implements Serializable {

		public final GameAction action;

		public Group(GameAction action) {
			this.action = action;
		}

		/** Runs the action on the state if it still applies there; the steps it made. */
		public StepList execute(GameState state) {
			return (action.canApply(state) ? action.buildSteps(state) : new StepList());
		}
	}
}
