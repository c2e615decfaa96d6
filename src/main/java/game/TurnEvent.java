package game;

/*** Turn Event: pays every empire an amount of gold ***/
public class TurnEvent extends Event {

    private long amount;

    public long getAmount() { return amount; } public void setAmount(long v) { amount = v; }

    @Override
    protected void apply(GameState state) {
        EmpireList empires = state.getEmpires();
        for (int i = 0; i < empires.size(); i++) {
            empires.get(i).setGold(empires.get(i).getGold() + amount);
        }
    }
}
