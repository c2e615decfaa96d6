/*
 * Tests GameHelper's host-side game flow on an in-memory session. It covers writing the game info,
 * joining and readying players, starting games with and without teams, ending turns with ratings,
 * hiding other empires' data, invite texts, option summaries, and the checking wrappers around
 * data access and request handling. state() builds a small map of three empires and four items.
 * session() seats Ann on empire 0 and Ben on empire 1 and activates both.
 */
package game;

import static game.StateKeys.*;
import static org.junit.Assert.*;

import game.host.MemoryHost;
import game.host.MemorySession;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class HostTest {

	/**
	 * Two player regions shared by every test; their names show up in result texts such as "Won
	 * by: Ann".
	 */
	static final Region A = new Region(1, "Ann"), B = new Region(2, "Ben");

	/** E0 owns I0 (30 troops, linked with I2) and I1, E1 owns I2, E2 owns I3; the goal ends after turn 1. */
	static GameState state() {
		GameState s = new GameState();
		s.setName("G");
		for (int i = 0; i < 3; i++) {
			s.getEmpires().add(new Empire());
			e(s, i).setName("E" + i);
			e(s, i).setGold(100);
		}
		for (int i = 0; i < 4; i++) {
			s.getItems().add(new Item());
			it(s, i).setMilitary(i == 0 ? 30 : 20);
			// max(0, i - 1) gives the owners E0, E0, E1 and E2 for items 0 to 3.
			it(s, i).setOwner(e(s, Math.max(0, i - 1)));
		}
		// The link is added in both directions, from I0 to I2 and from I2 to I0.
		it(s, 0).getItems().add(it(s, 2));
		it(s, 2).getItems().add(it(s, 0));
		WinGoal goal = new WinGoal();
		goal.setTurns(1);
		s.setGoal(goal);
		return s;
	}

	static MemorySession session(GameState s) {
		MemorySession m = new MemorySession("G", s);
		GameHelper.joinGame(m, A, 0);
		GameHelper.activatePlayer(m, A);
		GameHelper.joinGame(m, B, 1);
		GameHelper.activatePlayer(m, B);
		return m;
	}

	static Empire e(GameState s, int i) {
		return s.getEmpires().get(i);
	}

	static Item it(GameState s, int i) {
		return s.getItems().get(i);
	}

	static boolean flag(MemorySession m, String key) {
		return m.gameInfo.getPreferences().isSet(key);
	}

	static Empire of(MemorySession m, Region p) {
		return ((GameState) m.getState()).getEmpires().getEmpire(p);
	}

	@Test
	public void writeGameInfoCutsCommentAndSetsFlags() {
		GameState s = state();
		// A comment 300 characters long; only its length matters, since writeGameInfo cuts it to
		// 255.
		s.getRules().setComment(new String(new char[300]));
		s.getRules().setRated(true);
		MemorySession m = new MemorySession("G", s);
		GameHelper.writeGameInfo(m, s);
		assertEquals(255, m.info[2].length());
		// No turn time was set, so the limit part reads "no limit", and the unstarted game is at
		// turn 0 and still joinable.
		assertEquals("World Domination | Solo, 3 players, no limit, JOINABLE | Turn 0", m.info[1] + " | " + m.info[3] + " | " + m.turnInfo);
		assertTrue(flag(m, RATED) && !flag(m, FULL));
	}

	@Test
	public void joinStartsTimerOnlyWhenNoOtherPlayerIsReady() {
		MemorySession m = new MemorySession("G", state());
		// The first player to join starts the timer but is not yet ready. Once that player is
		// activated, a second joiner starts no timer, and joining a full game starts none either.
		GameHelper.joinGame(m, A, null);
		assertNotNull(m.timer);
		assertFalse(m.getAttributes(A).isSet(READY));
		GameHelper.activatePlayer(m, A);
		m.timer = null;
		GameHelper.joinGame(m, B, null);
		assertNull(m.timer);
		MemorySession full = new MemorySession("G", state());
		full.gameInfo.getPreferences().setFlag(FULL, true);
		GameHelper.joinGame(full, A, null);
		assertNull(full.timer);
	}

	@Test
	public void activatePlayerMakesPlayerReady() {
		MemorySession m = session(state());
		assertTrue(m.getAttributes(B).isSet(READY) && m.getAttributes(B).isSet(ACTIVE));
	}

	@Test
	public void startGameWithTeamsRemovesOpenEmpires() {
		GameState s = state();
		s.getRules().setTeamPlay(true);
		s.getRules().setNoDiplomacy(true);
		s.getRules().setTurnTime(new TurnTime(3600));
		e(s, 2).getOrders().setRelation(e(s, 0), Mode.AT_WAR);
		e(s, 0).getOrders().setRelation(e(s, 2), Mode.AT_WAR);
		e(s, 0).getOrders().setRelation(e(s, 1), Mode.ALLIANCE);
		MemorySession m = session(s);
		// Starting with teams drops the open empire E2 and leaves its item I3 without an owner. It
		// also leaves E0 with no relations, starts turn 1 with the timer running, marks the game
		// full and sends two mails.
		GameHelper.startGame(m, s);
		GameState t = (GameState) m.getState();
		assertEquals(1, t.getTurn());
		assertEquals(2, t.getEmpires().size());
		assertNull(it(t, 3).getOwner());
		assertTrue(e(t, 0).getOrders().getRelated().isEmpty());
		assertEquals("Team B", e(t, 1).getTeam().getName());
		assertTrue(m.timer != null && flag(m, FULL));
		assertEquals(2, m.boards.mails.size());
		assertEquals("Start of G", m.boards.mails.get(0)[2]);
	}

	@Test
	public void startGameWithoutTeamsKeepsEmpiresAndDeclaresWar() {
		GameState s = state();
		NamedItem team = new NamedItem();
		team.setName("X");
		s.getTeams().add(team);
		e(s, 0).setTeam(team);
		it(s, 3).setOwner(null);
		Rules r = s.getRules();
		r.setKeepEmpty(true);
		r.setGodMode(true);
		r.setRandomPlacement(true);
		r.setRandomFill(true);
		r.setDeclareWar(true);
		MemorySession m = session(s);
		m.boards.recipients.put(B, new Recipient());
		// With these rules all three empires stay, every item ends up owned, the teams are removed
		// and no timer starts.
		GameHelper.startGame(m, s);
		GameState t = (GameState) m.getState();
		assertTrue(t.getTeams().isEmpty() && e(t, 0).getTeam() == null);
		assertEquals(3, t.getEmpires().size());
		assertTrue(t.getEmpires().getPlayers().containsAll(Arrays.asList(A, B)));
		for (Item item : t.getItems()) assertTrue(item.getOwner() != null);
		Orders orders = e(t, 1).getOrders();
		assertEquals(Mode.AT_PEACE, orders.getRelation(e(t, 2)));
		assertEquals(0, orders.getDuration(e(t, 0)));
		assertNull(m.timer);
		assertEquals(1, m.boards.mails.size());
	}

	@Test
	public void endTurnRunsMovesAndEndsRatedGame() throws Exception {
		GameState s = state();
		s.getRules().setRated(true);
		MemorySession m = session(s);
		GameHelper.startGame(m, s);
		GameState t = (GameState) m.getState();
		// Ann moves 25 of I0's 30 troops to I2. The goal ends after turn 1, so this end of turn
		// finishes the rated game.
		m.submit(A, ArmyMoveAction.create(t, e(t, 0), 0, it(t, 0), it(t, 2), false, 25));
		StandingEntry best = new StandingEntry();
		best.setPlayer(A);
		best.setType(m.boards.getRatingType(1));
		best.setValue(1000);
		// A stored rating entry of 1000 for Ann. The asserts show this entry keeps its value while
		// the game's outcome is kept in the scores.
		m.boards.add(best);
		GameHelper.endTurn(m);
		t = (GameState) m.getState();
		assertTrue(flag(m, ENDED));
		assertEquals(A, m.gameResults.get(0).getEntries().get(0).getPlayer());
		assertEquals(916, m.scores.get(2L).stored.get(A).getValue(), 0);
		assertEquals(16, of(m, A).getRatingGain(), 0);
		assertEquals(-16, of(m, B).getScoreGain(), 0);
		assertEquals(1000, best.getValue(), 0);
		assertEquals(884, m.boards.getEntry(B, m.boards.getRatingType(1)).getValue(), 0);
		assertEquals(Arrays.asList("Won by: Ann"), m.boards.book.get("section1"));
		assertEquals(Arrays.asList("Game G won by: Ann"), m.boards.chat);

		// stored steps: move, upkeep (1 gold / 10 troops), growth (10 gold / item)
		((EventResults) m.getResults(2)).apply(t);
		// Upkeep covers the 5 troops left on I0, the 20 on I1 and the 5 on I2, 30 in all, so it
		// costs 3 gold. Growth on those three items adds 30, which gives 100 - 3 + 30 = 127.
		assertEquals(of(m, A), it(t, 2).getOwner());
		assertEquals(5, it(t, 2).getMilitary());
		assertEquals(100 - 3 + 30, of(m, A).getGold());
	}

	@Test
	public void endTurnRatesTeamsAndMailsPendingPlayers() throws Exception {
		GameState s = state();
		s.getRules().setRated(true);
		s.getRules().setTeamPlay(true);
		// A one-day turn time and a two-turn goal mean the first end of turn continues the game
		// with a new timer and a third mail announcing turn 2.
		s.getRules().setTurnTime(new TurnTime(86400));
		s.getGoal().setTurns(2);
		MemorySession m = session(s);
		GameHelper.startGame(m, s);
		// Ben is marked pending and is no longer active after the first end of turn.
		of(m, B).setPending(true);
		GameHelper.endTurn(m);
		assertFalse(flag(m, ENDED));
		assertNotNull(m.timer);
		assertEquals(3, m.boards.mails.size());
		assertEquals("Turn 2 for G", m.boards.mails.get(2)[2]);
		assertFalse(m.getAttributes(B).isSet(ACTIVE));
		GameHelper.endTurn(m);
		// The second end of turn finishes the game: the timer is gone and ratings are stored for
		// both players.
		assertNull(m.timer);
		assertEquals(884, m.scores.get(3L).stored.get(B).getValue(), 0);
		assertEquals(916, m.boards.getEntry(A, m.boards.getRatingType(2)).getValue(), 0);
	}

	@Test
	public void clearOtherEmpiresHidesWhatOthersHold() {
		GameState s = state();
		e(s, 1).setRulerItem(it(s, 2));
		e(s, 2).setRulerItem(it(s, 3));
		// Clearing for E0 zeroes the troops on I3, drops E2's ruler item and E1's gold, and leaves
		// E0's own gold. I2, which is linked with E0's I0, keeps its troops and stays E1's ruler
		// item.
		GameHelper.clearOtherEmpires(s, e(s, 0));
		assertEquals(20, it(s, 2).getMilitary());
		assertEquals(0, it(s, 3).getMilitary());
		assertNull(e(s, 2).getRulerItem());
		assertEquals(it(s, 2), e(s, 1).getRulerItem());
		assertEquals(0, e(s, 1).getGold());
		assertEquals(100, e(s, 0).getGold());
	}

	@Test
	public void buildInviteMessageAddsPasswordLine() {
		GameState s = state();
		s.getRules().setMapName("Map");
		s.getRules().setTitle("Demo");
		s.getRules().setTurnTime(new TurnTime(90000));
		// A turn time of 90000 seconds shows as "1d 1h". Without a password, an empty line takes
		// the place of the Password line.
		String head = "Ann invites you to join \"G\":\n\nMap: Map => Demo\nType: World Domination, 1d 1h, 3 players\n";
		assertEquals(head + "Password: pw\n", GameHelper.buildInviteMessage(A, "G", "pw", s));
		assertEquals(head + "\n", GameHelper.buildInviteMessage(A, "G", null, s));
		s.getRules().setTurnTime(null);
		assertTrue(GameHelper.buildInviteMessage(A, "G", null, s).contains(", no limit, "));
	}

	@Test
	public void describeOptionsJoinsLabelsOrSaysNA() {
		assertEquals("N/A", GameHelper.describeOptions(new GameState()));
		GameState s = state();
		s.getRules().setRated(true);
		s.getRules().setTeamPlay(true);
		s.getRules().setBasicActions(false);
		// Turning basic actions off is listed as Extended Actions, and the goal's one turn appears
		// as "Max Turns: 1".
		assertEquals("Rated, Team Play, Extended Actions, Max Turns: 1", GameHelper.describeOptions(s));
	}

	@Test
	public void wrappersCheckBeforeTheyDelegate() throws Exception {
		MemoryHost host = new MemoryHost();
		try {
			// A wrapper built with a check that throws fails before writing. The default check
			// lets the write through, so the range read then finds one entry.
			new LockingWrapper(host, () -> { throw new IOException(); }).write(null, A, 1, 10);
			fail();
		} catch (IOException expected) {
		}
		DataAccess data = new LockingWrapper(host);
		assertTrue(data.readRange(null, 0, 10).isEmpty());
		data.write(null, A, 1, 10);
		assertEquals(1, data.readRange(null, 0, 10).size());
		MemorySession m = new MemorySession("G", state());
		RequestContext c = new RequestContext(m);
		try {
			// In the same way, a failing guard stops the join and leaves no players, while the
			// default guard adds Ann.
			new GuardedHandler(host, () -> { throw new IOException(); }).process(null, c, new Request(Request.JOIN, A, null));
			fail();
		} catch (IOException expected) {
		}
		assertTrue(m.players.isEmpty());
		new GuardedHandler(host).process(null, c, new Request(Request.JOIN, A, null));
		assertTrue(m.players.containsKey(A));
	}
}
