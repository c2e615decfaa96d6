package game;

import java.util.ArrayList;

/*** Record Range: ids of stored records ***/
public class RecordRange extends ArrayList<Long> {
}
