package game;

/*** Default Guard: allows every access ***/
public class DefaultGuard implements AccessGuard {

	public void check() {
	}
}
