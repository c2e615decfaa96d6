package game;

import java.io.Serializable;

/*** Node: a point of the map graph with links to its children ***/
public class Node implements Serializable {

    private NodeList children = new NodeList();

    public NodeList getChildren() { return children; }

    public void setChildren(NodeList v) { children = v; }
}
