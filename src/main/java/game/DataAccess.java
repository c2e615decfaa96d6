package game;

import java.io.IOException;

/*** Data Access: the host's record storage ***/
public interface DataAccess {

	/** Stores a record of the given length for a player. */
	void write(SessionToken session, Region region, long recordId, int length) throws StorageException, IOException;

	/** The player's records the query selects. */
	RecordSet read(SessionToken session, Region region, RecordQuery query) throws IOException;

	/** The ids of all records the query selects. */
	RecordRange readSimple(SessionToken session, RecordQuery query) throws IOException;

	/** The ids of the records from start (inclusive) to end (exclusive). */
	RecordRange readRange(SessionToken session, long start, long end) throws IOException;
}
