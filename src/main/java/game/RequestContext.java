package game;

/*** Request Context: the game session a request works on ***/
public class RequestContext {

	public final GameSession session;

	public RequestContext(GameSession session) {
		this.session = session;
	}
}
