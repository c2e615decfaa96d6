package game;

import java.util.ArrayList;

/*** ItemList: a list of Item ***/
public class ItemList extends ArrayList<Item> {
}
