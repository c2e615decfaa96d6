package game;

import java.io.Serializable;
import java.util.List;

/*** Extras: flags and map layers (layers null unless set) ***/
public class Extras implements Serializable {

    private int flags;
    private List layers;

    public int getFlags() { return flags; } public void setFlags(int v) { flags = v; }
    public List getLayers() { return layers; } public void setLayers(List v) { layers = v; }
}
