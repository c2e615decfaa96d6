package game;

/*** Result Callback ***/

public interface ResultCallback2 {
	
	public void accept(Result result);
}
