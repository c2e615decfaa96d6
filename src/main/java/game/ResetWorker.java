/*
 * Resets the game that the dialog's entry refers to. doInBackground looks up the connection by
 * server id, casts its game to ResettableGame and calls reset, returning null or the caught
 * exception. done then either enables play and disables reset, or shows the exception message,
 * looked up through Messages, in an error dialog.
 */
package game;

import java.awt.Component;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.ModalWorker;

class ResetWorker extends ModalWorker {

    final ResetDialog owner;

    ResetWorker(ResetDialog owner, Component rootParent) {
        super(rootParent);
        this.owner = owner;
    }

    @Override
    public Object doInBackground() {
        try {
            ((ResettableGame)Game.getInstance().getConnection(owner.parent.entry.getServer().getId()).getGame(owner.parent.entry.getGameId())).reset();
            return null;
        }
        catch (Exception exception) {
            // The exception is returned instead of thrown, so done can show it. A null result
            // therefore means success.
            return exception;
        }
    }

    @Override
    public void done(Object result) {
        if (result == null) {
            owner.parent.view.playButton.setEnabled(true);
            owner.parent.view.resetButton.setEnabled(false);
        }
        else {
            // Any non-null result is treated as an Exception, because doInBackground returns
            // nothing else.
            Exception exception = (Exception)result;
            Dialogs.showError(owner.parent.view, Messages.get(exception.getMessage()));
        }
    }

}
