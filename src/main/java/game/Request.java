/*
 * An immutable command from a player to a game: one of the int codes below, the sending player,
 * and an untyped argument.
 */
package game;

/*** Request: a player's command to a game ***/
public class Request {

	public static final int JOIN = 0, ACTIVATE = 1, START = 2, END_TURN = 3, INFO = 4;

	public final int command;
	public final Region player;
	public final Object args;

	public Request(int command, Region player, Object args) {
		this.command = command;
		this.player = player;
		this.args = args;
	}
}
