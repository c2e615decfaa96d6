package game;

import java.util.ArrayList;

/*** PointList: the teams (a team is a NamedItem) ***/
public class PointList extends ArrayList<NamedItem> {
}
