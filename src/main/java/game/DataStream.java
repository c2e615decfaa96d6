package game;

import java.util.ArrayList;

/*** Data Stream: messages sent to a player ***/
public class DataStream extends ArrayList<String> {
}
