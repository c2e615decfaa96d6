package game;

/*** Game Mode: online against a server, or a single player on this machine ***/

public enum GameMode {
	MULTIPLAYER, SINGLEPLAYER
}
