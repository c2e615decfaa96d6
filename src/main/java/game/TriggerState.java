package game;

/*** Whether a trigger is being edited on the map panel ***/
public enum TriggerState {
	DISABLED
}
