package game;

import java.io.IOException;

/*** Query: what to look up (a record slot, or the server whose games to list) ***/

public class Query {

	private final long id;

	public Query(long id) { this.id = id; }
	public long getId() { return id; }
	public void write(BinaryWriter write) throws IOException { write.writeLong(id); }
	public static Query read(BinaryReader input) throws IOException { return new Query(input.readLong()); }
}
