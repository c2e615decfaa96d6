package game;

import com.fentador.desktop.view.look.Dialogs;

/*** Confirm Dialog: asks to play the selected game ***/

class ConfirmDialog {

	ConfirmDialog(ListenerHost target) {
		this.target = target;
	}

	void open() {
		Dialogs.showConfirm(target.view, Messages.get("action.Play[i18n]: Play"),
				Messages.get("label.PlayGame[i18n]: Play {0}?", target.entry.getName()), new ConfirmListener(this));
	}

	final ListenerHost target;
}
