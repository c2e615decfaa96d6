/*
 * When applied, the event gives every empire a MoveNotice addressed to that empire, labeled with
 * the event's message and stamped with the state's current turn.
 */
package game;

/*** Time Event: a message to every empire ***/
public class TimeEvent extends Event {

    private String message;

    public String getMessage() { return message; } public void setMessage(String v) { message = v; }

    @Override
    protected void apply(GameState state) {
        EmpireList empires = state.getEmpires();
        for (int i = 0; i < empires.size(); i++) {
            // A fresh notice is made for each empire, so no two empires share one notice object.
            MoveNotice notice = new MoveNotice();
            notice.setTo(empires.get(i));
            notice.setLabel(message);
            notice.setTurn(state.getTurn());
            empires.get(i).getNotices().add(notice);
        }
    }
}
