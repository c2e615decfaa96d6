package game;

/*** Query: what to look up (a record slot, or the server whose games to list) ***/

public class Query {

	private final long id;

	public Query(long id) { this.id = id; }
	public long getId() { return id; }
}
