/*
 * Mirrors the mouse state onto a SelectableTile by setting its pressed and rollover flags and
 * repainting after each change. A release also notifies every registered TileListener with SELECT
 * for the tile's game.
 */
package game;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class MouseStateHandler implements MouseListener {

    final SelectableTile owner;

    MouseStateHandler(SelectableTile owner) {
        this.owner = owner;
    }

    /**
     * The release clears pressed and notifies listeners without checking where the pointer is, so
     * releasing after dragging off the tile still selects it.
     */
    public void mouseReleased(MouseEvent e) {
        owner.pressed = false;
        owner.repaint();
        for (int i = 0; i < owner.listeners.size(); i++) {
            TileListener tl = (TileListener)owner.listeners.get(i);
            tl.onTileAction(owner.game, TileAction.SELECT);
        }
    }

    public void mousePressed(MouseEvent e) {
        owner.pressed = true;
        owner.repaint();
    }

    public void mouseExited(MouseEvent e) {
        owner.rollover = false;
        owner.repaint();
    }

    public void mouseEntered(MouseEvent e) {
        owner.rollover = true;
        owner.repaint();
    }

    /**
     * Clicks are ignored because selection is already signalled on release.
     */
    public void mouseClicked(MouseEvent e) {
    }

}
