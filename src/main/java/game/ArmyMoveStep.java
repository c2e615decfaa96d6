package game;

/*** Army Move Step: troops leave the source; at the target they join or fight, and a win takes the item ***/
public class ArmyMoveStep extends Step {

    private int source, target, military;
    private boolean ruler;

    public void setSource(int v) { source = v; }
    public void setTarget(int v) { target = v; }
    public void setRuler(boolean v) { ruler = v; }
    public void setMilitary(int v) { military = v; }

    @Override
    public void execute(GameState state) {
        Empire empire = state.getEmpires().get(getEntity());
        Item from = state.getItems().get(source);
        Item to = state.getItems().get(target);
        int moved = Math.min(military, from.getMilitary());
        from.setMilitary(from.getMilitary() - moved);
        // only non-neighbour targets cost gold
        if (!from.getNeighbors().contains(to)) empire.setGold(empire.getGold() - state.getRules().getMoveCost(moved));
        boolean held = true;
        if (to.getOwner() == empire) {
            to.setMilitary(to.getMilitary() + moved);
        } else if (moved > to.getMilitary()) {
            // attackers win: the survivors hold the item
            to.setMilitary(moved - to.getMilitary());
            to.setOwner(empire);
            state.countCapitals();
        } else {
            // defenders hold; a ruler in the attack is lost
            to.setMilitary(to.getMilitary() - moved);
            held = false;
        }
        if (ruler) empire.setRulerItem(held ? to : null);
    }
}
