/*
 * Lists a group's realms in a single-selection list above a Join button. Pressing Join passes the
 * selected realm's id to each registered RealmSelectListener, in the order they were added.
 */
package game;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/*** Realm List Panel: the group's realms (those with the status, or all); Join tells the selection listeners ***/

public class RealmListPanel extends JPanel implements ActionListener {

	final JList list;
	final JButton joinButton = new MenuButton(Messages.get("label.Join[i18n]: Join"), true);
	private final List listeners = new ArrayList();

	public RealmListPanel(RealmGroup group, GroupStatus status, boolean all) {
		super(new BorderLayout(4, 4));
		setOpaque(false);
		DefaultListModel model = new DefaultListModel();
		for (Object o : group.getRealms()) {
			Realm realm = (Realm)o;
			// Unless all is set, an open realm counts as JOINABLE and a closed one as COMPLETE,
			// and only realms whose state equals status are kept.
			if (all || (realm.isOpen() ? GroupStatus.JOINABLE : GroupStatus.COMPLETE) == status) model.addElement(realm);
		}
		list = new JList(model);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selects the first realm up front; an empty list has nothing to select, and the button
		// stays disabled.
		list.setSelectedIndex(0);
		joinButton.setEnabled(!model.isEmpty());
		joinButton.addActionListener(this);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(joinButton, BorderLayout.SOUTH);
	}

	public void addSelectionListener(RealmSelectListener listener) {
		listeners.add(listener);
	}

	public void actionPerformed(ActionEvent e) {
		Realm realm = (Realm)list.getSelectedValue();
		// With no selection the loop does not run, so listeners only ever receive the id of an
		// actual realm.
		for (int i = 0; realm != null && i < listeners.size(); i++) {
			((RealmSelectListener)listeners.get(i)).realmSelected(realm.getId());
		}
	}
}
