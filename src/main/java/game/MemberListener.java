package game;

/*** Member Listener: told when a member action has been carried out (error null) or failed ***/

public interface MemberListener {

	public void onAction(int action, Exception error);
}
