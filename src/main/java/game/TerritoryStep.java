package game;

/*** Territory Step: an empire that lost its capital hands its first items over to the new owner ***/
public class TerritoryStep extends Step {

    /** Index of the new owner, -1 for none. */
    private int owner;
    private int count;

    public void setOwner(int v) { owner = v; }
    public void setCount(int v) { count = v; }

    @Override
    public void execute(GameState state) {
        Empire empire = state.getEmpires().get(getEntity());
        Empire other = owner < 0 ? null : state.getEmpires().get(owner);
        ItemList items = state.getItemsOf(empire);
        for (int i = 0; i < count && i < items.size(); i++) {
            items.get(i).setOwner(other);
        }
        // the capital is gone: no second hand-over
        empire.setCapitalItem(null);
        state.countCapitals();
    }
}
