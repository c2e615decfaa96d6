package game;

/*** Session Token: the key the server hands out at login ***/

public class SessionToken {

	private final String value;

	public SessionToken(String value) { this.value = value; }
	public String getValue() { return value; }
}
