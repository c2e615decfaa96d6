package game;

/*** Realm Access ***/

public enum RealmAccess {
	PERSONAL,
	JOINABLE,
	COMPLETE;
}
