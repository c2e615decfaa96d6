package game;

/*** Message Sender: sends a mail to a player ***/
public interface MessageSender {

	void send(Region player, String address, String subject, String message);
}
