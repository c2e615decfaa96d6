/*
 * Serializable base for messages between empires, holding the sender, the receiver and the turn;
 * subclasses such as MoveNotice add their own fields.
 */
package game;

import java.io.Serializable;

/*** Notice: a message between empires ***/
public abstract class Notice implements Serializable {

    private Empire from, to;
    private int turn;

    public Empire getFrom() { return from; } public void setFrom(Empire v) { from = v; }
    public Empire getTo() { return to; } public void setTo(Empire v) { to = v; }
    public int getTurn() { return turn; } public void setTurn(int v) { turn = v; }
}
