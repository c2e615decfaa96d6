package game;

import java.util.HashMap;

/*** Scores: a rating per player ***/
public class Scores extends HashMap<Region, Rating> {
}
