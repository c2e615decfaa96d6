/*
 * Opens the block-user input dialog when its action fires. A BlockUserCallback holding this
 * listener takes the result through the window it keeps.
 */
package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.MainWindow;

class BlockUserListener implements ActionListener {

    final MainWindow owner;

    BlockUserListener(final MainWindow owner) {
        this.owner = owner;
    }

    public void actionPerformed(final ActionEvent event) {
        final InputDialog dialog = new InputDialog(owner, Messages.get("label.BlockUser[i18n]: Block User"));
        dialog.setListener(new BlockUserCallback(this));
        dialog.setVisible(true);
    }
}
