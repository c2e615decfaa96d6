package game;

/*** Default Policy: allows every request ***/
public class DefaultPolicy implements Policy {

	public void check() {
	}
}
