package game;

import java.util.ArrayList;

/*** Layer: one map layer of values ***/
public class Layer extends ArrayList<Float> {

    public void addValue(float value) {
        add(value);
    }
}
