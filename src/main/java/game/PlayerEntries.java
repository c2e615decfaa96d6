package game;

import java.util.ArrayList;

/*** PlayerEntries: a list of PlayerEntry ***/
public class PlayerEntries extends ArrayList<PlayerEntry> {
}
