package game;

import java.util.ArrayList;

/*** TeamList: a list of Team ***/
public class TeamList extends ArrayList<Team> {
}
