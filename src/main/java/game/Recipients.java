package game;

import java.util.ArrayList;

/*** Recipients: mail settings, parallel to a player list ***/
public class Recipients extends ArrayList<Recipient> {
}
