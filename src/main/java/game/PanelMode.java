package game;

/*** What the editor's map panel edits ***/
public enum PanelMode {
	ZONE_EDT
}
