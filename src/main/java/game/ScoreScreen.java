/*
 * Shows the player's guild from the account server and applies a member action to the members
 * selected in the list. load fetches the guild in an AsyncTask and passes it to onGuild, which
 * fills the list and builds a fresh target Guild with its MemberActionPanel. Selecting rows copies
 * the chosen names into target. After a successful action, onAction reloads so the list reflects
 * the change.
 */
package game;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import com.fentador.desktop.MainPanel;
import com.fentador.desktop.view.look.Dialogs;

/*** Score Screen: the guild loaded from the server; the selected members get the chosen action ***/

public class ScoreScreen extends MainPanel implements GuildCallback, MemberListener {

	final JLabel status = new JLabel(Messages.get("label.Loading[i18n]: Loading..."));
	final JList members = new JList();
	/**
	 * Member names, in the same order as the list items.
	 */
	List names;
	/**
	 * Carries only the guild name and the selected members. It is the object the action panel
	 * works on.
	 */
	Guild target;
	MemberActionPanel actionPanel;

	public ScoreScreen(GuildScreen state) {
		super(state, Messages.get("label.Guild[i18n]: Guild"));
		initContent();
		JPanel panel = getContentPanel();
		panel.setLayout(new BorderLayout(8, 8));
		panel.add(status, BorderLayout.NORTH);
		panel.add(new JScrollPane(members), BorderLayout.CENTER);
		members.addListSelectionListener(e -> {
			// the action applies to the selected members
			target.getMembers().clear();
			// Selection indices map onto names because onGuild builds the items in the same order;
			// the list is rebuilt from scratch on every selection change.
			for (int i : members.getSelectedIndices()) target.getMembers().add(names.get(i));
			actionPanel.setVisible(true);
		});
		load();
	}

	void load() {
		new AsyncTask() {
			protected Object compute() {
				try {
					AccountApi api = Game.getInstance().getAccountApi();
					return api.getGuild(api.getToken());
				}
				catch (Exception x) {
					// Returning the exception instead of throwing lets finished tell failure from
					// success by the result's type.
					return x;
				}
			}

			protected void finished() {
				if (getResult() instanceof Exception) status.setText(Messages.get(((Exception)getResult()).getMessage()));
				else onGuild((Guild)getResult());
			}
		}.execute();
	}

	public void onGuild(Guild guild) {
		// Removes the previous panel so that reloading does not stack a second action panel in the
		// east slot.
		if (actionPanel != null) getContentPanel().remove(actionPanel);
		if (guild == null) {
			status.setText(Messages.get("label.NoGuild[i18n]: You are not in a guild."));
			members.setListData(new Object[0]);
			revalidate();
			repaint();
			return;
		}
		status.setText(guild.getName());
		names = guild.getMembers();
		Object[] items = new Object[names.size()];
		// Each item is the name followed by that member's property in parentheses; a member with
		// no property shows as "(null)".
		for (int i = 0; i < items.length; i++) items[i] = names.get(i) + " (" + guild.getProperties().get(names.get(i)) + ")";
		target = new Guild();
		target.setName(guild.getName());
		target.setMembers(new ArrayList());
		actionPanel = new MemberActionPanel(target);
		actionPanel.addListener(this);
		getContentPanel().add(actionPanel, BorderLayout.EAST);
		members.setListData(items);
		revalidate();
	}

	public void onAction(int action, Exception error) {
		if (error != null) Dialogs.showError(this, Messages.get(error.getMessage()));
		else load();
	}
}
