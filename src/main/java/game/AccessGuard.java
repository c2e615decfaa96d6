package game;

import java.io.IOException;

/*** Access Guard: checked before each data access ***/
public interface AccessGuard {

	/** Throws to refuse the access. */
	void check() throws IOException;
}
