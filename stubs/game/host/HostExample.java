// Stands in for the game server's host: runs the demo scenario for two players through GameHelper
package game.host;

import game.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;

public class HostExample {

	public static void main(String[] args) throws Exception {
		InputStream in = ResourceFinder.getStream("conf/scenario/demo.scenario");
		if (in == null) throw new IllegalStateException("conf/scenario/demo.scenario not on the classpath");
		GameState scenario = ScenarioCodec.read(new BinaryReader(in));
		scenario.getRules().setRated(true);
		scenario.getRules().setMapName(scenario.getName());
		scenario.getRules().setTurnTime(new TurnTime(86400));
		MemorySession session = new MemorySession(scenario.getName(), scenario);
		MemoryHost host = new MemoryHost();
		Handler handler = new GuardedHandler(host);
		DataAccess data = new LockingWrapper(host);
		RequestContext context = new RequestContext(session);
		Region[] players = {new Region(1, "Alice"), new Region(2, "Bob")};

		for (Region player : players) {
			handler.process(null, context, new Request(Request.JOIN, player, null));
			handler.process(null, context, new Request(Request.ACTIVATE, player, null));
		}
		handler.process(null, context, new Request(Request.START, null, null));
		handler.process(null, context, new Request(Request.INFO, null, null));
		System.out.println("Game: " + String.join(" | ", session.info));
		System.out.println("Options: " + GameHelper.describeOptions((GameState) session.getState()));

		for (int turn = 1; !session.gameInfo.getPreferences().isSet(StateKeys.ENDED) && turn < 200; turn++) {
			GameState state = (GameState) session.getState();
			for (Region player : players) move(session, state, player);
			handler.process(null, context, new Request(Request.END_TURN, null, null));
			state = (GameState) session.getState();
			System.out.println(session.turnInfo);
			for (Region player : players) {
				// store each player's view (others' figures hidden) as the turn's record
				GameState view = state.clone();
				GameHelper.clearOtherEmpires(view, view.getEmpires().getEmpire(player));
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				new ObjectOutputStream(bytes).writeObject(view);
				data.write(null, player, state.getTurn(), bytes.size());
			}
		}

		GameState state = (GameState) session.getState();
		Result result = handler.processWithResult(null, context, new Request(Request.INFO, null, null));
		for (Object done : result.getRecords()) {
			for (ScoreEntry entry : ((GameResult) done).getEntries()) {
				Empire empire = state.getEmpires().getEmpire(entry.getPlayer());
				System.out.printf("Place %d: %s (%s), score %+.1f, rating %+.1f%n", entry.getPlace(), entry.getPlayer().getName(),
						empire.getName(), empire.getScoreGain(), empire.getRatingGain());
			}
		}
		System.out.println("Chat: " + session.boards.chat + ", records: " + data.readRange(null, 0, Long.MAX_VALUE).size()
				+ ", mails: " + session.boards.mails.size());
	}

	/** From each item of the player's with troops, an attack on the weakest linked item of another owner it can beat. */
	static void move(MemorySession session, GameState state, Region player) {
		Empire empire = state.getEmpires().getEmpire(player);
		int sequence = 0;
		for (Item source : state.getItemsOf(empire)) {
			Item target = null;
			for (Item item : source.getNeighbors()) {
				if (item.getOwner() != empire && (target == null || item.getMilitary() < target.getMilitary())) target = item;
			}
			if (target != null && source.getMilitary() - 1 > target.getMilitary()) {
				session.submit(player, ArmyMoveAction.create(state, empire, sequence++, source, target, false, source.getMilitary() - 1));
			}
		}
	}
}
