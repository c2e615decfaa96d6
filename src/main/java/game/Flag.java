package game;

/*** Flag: notifications a player may want ***/
public enum Flag {
	EMAIL, GAME_STARTED, TURN_STARTED
}
