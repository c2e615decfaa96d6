/*
 * Runs the member action chosen in the panel's dropdown for one guild on the server in the
 * background. Afterwards it tells every panel listener the action index and the exception, or null
 * on success.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*** Execute Listener: carries out the chosen member action for the guild on the server ***/

class ExecuteListener implements ActionListener {

	ExecuteListener(MemberActionPanel outer, Guild guild) {
		this.outer = outer;
		this.guild = guild;
	}

	public void actionPerformed(ActionEvent e) {
		// Read on the event thread before the task starts, so later dropdown changes don't affect
		// this call.
		final int action = outer.actionDropdown.getSelectedIndex();
		new AsyncTask() {
			protected Object compute() {
				try {
					AccountApi api = Game.getInstance().getAccountApi();
					api.memberAction(api.getToken(), guild, action);
					return null;
				}
				catch (Exception x) {
					return x;
				}
			}

			protected void finished() {
				for (int i = 0; i < outer.listeners.size(); i++) {
					((MemberListener)outer.listeners.get(i)).onAction(action, (Exception)getResult());
				}
			}
		}.execute();
	}

	final MemberActionPanel outer;
	final Guild guild;
}
