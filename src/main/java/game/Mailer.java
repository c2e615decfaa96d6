package game;

/*** Mailer: the players' mail settings and addresses ***/
public interface Mailer {

	Recipients getRecipients(PlayerList players);

	Addresses getAddresses(PlayerList players);
}
