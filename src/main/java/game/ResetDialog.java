package game;

import com.fentador.desktop.view.look.Choice;
import com.fentador.desktop.view.look.Dialogs;

/*** Reset Dialog: asks to reset the selected game, then resets it (ResetWorker) ***/

class ResetDialog {

	ResetDialog(ListenerHost parent) {
		this.parent = parent;
	}

	void open() {
		Dialogs.showConfirm(parent.view, Messages.get("action.Reset[i18n]: Reset"),
				Messages.get("label.ResetGame[i18n]: Reset {0}?", parent.entry.getName()), choice -> {
					if (choice == Choice.YES) new ResetWorker(this, parent.view).execute();
				});
	}

	final ListenerHost parent;
}
