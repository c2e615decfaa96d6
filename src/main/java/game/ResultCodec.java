/*
 * Serializes a Result of GameRecords to a binary stream and back. The read method expects exactly
 * the field order that the write method produces.
 */
package game;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*** Result Codec: count, then per record id, game id, name, server id, ended ***/

public final class ResultCodec {

	private ResultCodec() {
	}

	public static void write(BinaryWriter write, Result result) throws IOException {
		List records = result.getRecords();
		write.writeInt(records.size());
		for (int i = 0; i < records.size(); i++) {
			GameRecord r = (GameRecord) records.get(i);
			write.writeLong(r.getId());
			write.writeLong(r.getGameId());
			write.writeString(r.getName());
			// A record without a server is written with server id 0.
			write.writeLong(r.getServer() != null ? r.getServer().getId() : 0L);
			write.writeBoolean(r.isEnded());
		}
	}

	public static Result read(BinaryReader input) throws IOException {
		int n = input.readInt();
		List records = new ArrayList();
		for (int i = 0; i < n; i++) {
			long id = input.readLong(), gameId = input.readLong();
			String name = input.readString();
			// Arguments evaluate left to right, so the server id is read before the ended flag, as
			// write wrote them. Only the id crosses the wire, so each ServerInfo comes back with a
			// null version and session, and a missing server comes back as id 0 rather than null.
			records.add(new GameRecord(id, gameId, name, new ServerInfo(input.readLong(), null, null), input.readBoolean()));
		}
		return new Result(records);
	}
}
