package game;

import java.util.ArrayList;

/*** NodeList: a list of Node ***/
public class NodeList extends ArrayList<Node> {
}
