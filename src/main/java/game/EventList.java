package game;

import java.util.ArrayList;

/*** EventList: a list of Event ***/
public class EventList extends ArrayList<Event> {
}
