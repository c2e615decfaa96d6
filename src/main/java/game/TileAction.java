package game;

/*** Tile Action: what a tile tells its listeners ***/

public enum TileAction {
	SELECT
}
