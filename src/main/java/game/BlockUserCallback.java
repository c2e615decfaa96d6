/*
 * Blocks the name typed into the source component on the server and reports the result in a
 * dialog. A name that is empty after trimming does nothing. Otherwise a block call is handed to
 * send, which CloseHandler also uses. send runs the call on an AsyncTask, then shows the given
 * text or the failure's localized message.
 */
package game;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.Callable;

import com.fentador.desktop.view.look.Dialogs;

/*** Block User Callback: blocks the entered name on the server ***/

class BlockUserCallback implements ActionListener {

	BlockUserCallback(BlockUserListener outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent e) {
		final String name = e.getActionCommand().trim();
		if (name.length() == 0) {
			return;
		}
		final AccountApi api = Game.getInstance().getAccountApi();
		send(outer.owner, Messages.get("label.BlockUser[i18n]: Block User"), Messages.get("label.Blocked[i18n]: {0} is blocked.", name),
				() -> { api.block(api.getToken(), name); return null; });
	}

	/** Runs the call in the background, then shows the text, or the error's message. */
	static void send(final Component owner, final String title, final String text, final Callable call) {
		new AsyncTask() {
			protected Object compute() {
				try {
					return call.call();
				}
				catch (Exception x) {
					// Returning the exception as the result, not throwing it, lets finished tell
					// failure from success by its type.
					return x;
				}
			}

			protected void finished() {
				if (getResult() instanceof Exception) Dialogs.showError(owner, Messages.get(((Exception)getResult()).getMessage()));
				else Dialogs.showInfo(owner, title, text);
			}
		}.execute();
	}

	final BlockUserListener outer;
}
