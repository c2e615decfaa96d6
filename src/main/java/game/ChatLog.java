package game;

/*** Chat Log: the host's public chat ***/
public interface ChatLog {

	void post(String text) throws LogException;
}
