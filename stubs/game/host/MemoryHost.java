// Stands in for the game server's request handler (running games through GameHelper) and its record storage
package game.host;

import game.*;

import java.util.ArrayList;
import java.util.List;

public class MemoryHost implements Handler, DataAccess {

	/** Stored records: {id, player id, length}. */
	private final List<long[]> records = new ArrayList<long[]>();

	public void process(SessionToken session, RequestContext state, Request request) throws GameException {
		GameSession game = state.session;
		switch (request.command) {
			case Request.JOIN: GameHelper.joinGame(game, request.player, request.args); break;
			case Request.ACTIVATE: GameHelper.activatePlayer(game, request.player); break;
			case Request.START: GameHelper.startGame(game, (GameState) game.getState()); break;
			case Request.END_TURN: GameHelper.endTurn(game); break;
			default: GameHelper.writeGameInfo(game, game.getState());
		}
	}

	/** Runs the request; the result holds the game's finished results so far. */
	public Result processWithResult(SessionToken session, RequestContext state, Request request) throws GameException {
		process(session, state, request);
		return new Result(((MemorySession) state.session).gameResults);
	}

	/** The subjects of the mails sent to the player, from the given index on. */
	public DataStream processStream(SessionToken session, RequestContext state, PlayerId playerId, long from) {
		DataStream stream = new DataStream();
		long index = 0;
		for (Object[] mail : ((MemorySession) state.session).boards.mails) {
			if (((Region) mail[0]).getId() == playerId.getId() && index++ >= from) stream.add((String) mail[2]);
		}
		return stream;
	}

	public void write(SessionToken session, Region region, long recordId, int length) throws StorageException {
		if (length < 0) throw new StorageException("Negative length: " + length);
		records.add(new long[] {recordId, region.getId(), length});
	}

	public RecordSet read(SessionToken session, Region region, RecordQuery query) {
		RecordSet set = new RecordSet();
		for (long[] record : records) {
			if (record[1] == region.getId() && record[2] >= query.minLength && set.size() < query.count) set.add(new long[] {record[0], record[2]});
		}
		return set;
	}

	public RecordRange readSimple(SessionToken session, RecordQuery query) {
		RecordRange range = new RecordRange();
		for (long[] record : records) {
			if (record[2] >= query.minLength && range.size() < query.count) range.add(record[0]);
		}
		return range;
	}

	public RecordRange readRange(SessionToken session, long start, long end) {
		RecordRange range = new RecordRange();
		for (long[] record : records) {
			if (record[0] >= start && record[0] < end) range.add(record[0]);
		}
		return range;
	}
}
