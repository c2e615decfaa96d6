package game;

/*** Tile Listener: told when a tile's game is acted on ***/

public interface TileListener {

	public void onTileAction(Object game, TileAction action);
}
