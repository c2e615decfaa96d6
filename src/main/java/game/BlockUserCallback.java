package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import com.fentador.desktop.view.look.Dialogs;

/*** Block User Callback: adds the entered name to the client's block list ***/

class BlockUserCallback implements ActionListener {

	static final List blocked = new ArrayList();

	BlockUserCallback(BlockUserListener outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		String name = e.getActionCommand().trim();
		if (name.length() == 0) {
			return;
		}
		blocked.add(name);
		Dialogs.showInfo(outer.owner, Messages.get("label.BlockUser[i18n]: Block User"), Messages.get("label.Blocked[i18n]: {0} is blocked.", name));
	}

	final BlockUserListener outer;
}
