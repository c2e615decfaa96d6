package game;

import java.util.ArrayList;

/*** Addresses: mail addresses, parallel to a player list ***/
public class Addresses extends ArrayList<String> {
}
