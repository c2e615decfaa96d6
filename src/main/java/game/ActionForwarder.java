/*
 * Ignores the event's contents and starts a new OpenDialogTask, built from this forwarder and the
 * owning main window, on every action.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.MainWindow;

class ActionForwarder implements ActionListener {

    final MainWindow owner;

    ActionForwarder(MainWindow owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        new OpenDialogTask(this, owner).start();
    }

}
