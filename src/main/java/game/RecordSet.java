package game;

import java.util.ArrayList;

/*** Record Set: stored records (each a long[] {id, length}) ***/
public class RecordSet extends ArrayList<long[]> {
}
