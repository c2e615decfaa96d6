package game;

/*** Unit Event: scales the troops of every item by a factor ***/
public class UnitEvent extends Event {

    private float value;

    public float getValue() { return value; } public void setValue(float v) { value = v; }

    @Override
    protected void apply(GameState state) {
        ItemList items = state.getItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setMilitary(Math.round(items.get(i).getMilitary() * value));
        }
    }
}
