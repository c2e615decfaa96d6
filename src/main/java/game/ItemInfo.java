package game;

/*** Item Info: a result handed to a ResultCallback ***/

public class ItemInfo {
}
