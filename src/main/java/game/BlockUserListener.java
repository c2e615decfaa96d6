package game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BlockUserListener implements ActionListener {

    final GameFrame owner;

    BlockUserListener(final GameFrame owner) {
        this.owner = owner;
    }

    /**
     * Opens the Block User input dialog. The callback receives this listener, whose owner field is
     * package-visible.
     */
    public void actionPerformed(final ActionEvent event) {
        final InputDialog dialog = new InputDialog(owner, Messages.get("label.BlockUser[i18n]: Block User"));
        dialog.setListener(new BlockUserCallback(this));
        dialog.setVisible(true);
    }
}
