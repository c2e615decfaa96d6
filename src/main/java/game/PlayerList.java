package game;

import java.util.ArrayList;

/*** PlayerList: the players ***/
public class PlayerList extends ArrayList<Region> {
}
