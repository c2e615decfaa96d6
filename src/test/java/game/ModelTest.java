/*
 * Tests the game model: binary round trips of account and guild records, army move checks,
 * application, merging and step building, the two town goals, cloning, diplomacy orders, stream
 * and resource helpers, and keyed and named lists. Before each test, world() builds a fixture in
 * the fields: two empires and thirteen items. Their item list order is a1, a2, b1, then t0 to t9.
 * JUnit makes a new instance for each test method, so changes one test makes to the fixture never
 * reach another.
 */
package game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;

public class ModelTest {

    @Test
    public void accountAndGuildRecordsRoundTrip() throws IOException {
        // The active flag is left at its default, which the read-back check expects to stay false.
        GameState account = new GameState();
        account.setId(42L);
        account.setVerified(true);
        account.setPermissions(new Attributes());
        account.getPermissions().setFlag("news", true);
        Guild guild = new Guild();
        guild.setName("Knights");
        guild.setMembers(Arrays.asList("demo", "bob"));
        guild.setProperties(Collections.singletonMap("demo", "owner"));
        // Four records share one buffer in this order: account, null account, guild, null guild.
        // The reader is sequential, so the reads below must come in the same order.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BinaryWriter writer = new BinaryWriter(out);
        StateCodec.writeState(writer, account);
        // A null is written as well, and its matching read returns null, so the format must mark
        // whether a record is present.
        StateCodec.writeState(writer, null);
        StateSerializer.writeWithFlag(writer, guild);
        StateSerializer.writeWithFlag(writer, null);
        BinaryReader reader = new BinaryReader(new ByteArrayInputStream(out.toByteArray()));
        GameState back = StateCodec.readState(reader);
        assertEquals(42L, back.getId());
        assertTrue(back.isVerified() && !back.isActive());
        assertTrue(back.getPermissions().isSet("news"));
        // A flag that was never set reads back as unset.
        assertFalse(back.getPermissions().isSet("cash"));
        assertNull(StateCodec.readState(reader));
        Guild copy = StateSerializer.capture(reader);
        assertEquals("Knights", copy.getName());
        assertEquals(guild.getMembers(), copy.getMembers());
        // The guild's type was never set and comes back null.
        assertNull(copy.getType());
        assertEquals(guild.getProperties(), copy.getProperties());
        assertNull(StateSerializer.capture(reader));
    }

    /** Empire A holds a (10 troops, its capital and ruler) and a2; B holds b (3, its capital) and ten towns. */
    GameState game;
    /**
     * Fixture fields filled by world().
     */
    Empire a, b;
    Item a1, a2, b1;

    /**
     * Indices in game.getItems() follow creation order: a1 is 0, a2 is 1, b1 is 2, and t0 to t9
     * are 3 to 12.
     */
    @Before
    public void world() {
        game = new GameState();
        a = ScenarioCodecTest.empire(game, "A");
        b = ScenarioCodecTest.empire(game, "B");
        a1 = ScenarioCodecTest.item(game, "a1", a, 10);
        a2 = ScenarioCodecTest.item(game, "a2", a, 0);
        b1 = ScenarioCodecTest.item(game, "b1", b, 3);
        for (int i = 0; i < 10; i++) ScenarioCodecTest.item(game, "t" + i, b, 1);
        // b1 and a2 are a1's linked items. The move tests treat moves from a1 to these as free,
        // and moves to an unlinked town such as t2 as costing gold.
        a1.getItems().addAll(Arrays.asList(b1, a2));
        a.setCapitalItem(a1);
        a.setRulerItem(a1);
        b.setCapitalItem(b1);
        // With 3 gold, A can pay for at most 3 troops on a move to an unlinked town.
        a.setGold(3);
    }

    /** A and B in one team. */
    NamedItem team() {
        // Both empires point to the same team object, and the game's team list holds it so that
        // zone and team lookups find it.
        NamedItem team = new NamedItem();
        team.setName("T");
        a.setTeam(team);
        b.setTeam(team);
        game.getTeams().add(team);
        return team;
    }

    ArmyMoveAction move(Item from, Item to, boolean ruler, int troops) {
        // Every order built here is issued by A; only the source, target, ruler flag and troop
        // count vary.
        return ArmyMoveAction.create(game, a, 1, from, to, ruler, troops);
    }

    @Test
    public void armyMoveChecksAndAppliesOrders() {
        // Index 5 is t2, a B town with 1 troop that is not linked to a1.
        Item far = game.getItems().get(5);
        assertTrue(move(a1, a2, false, 4).canApply(game));
        assertFalse(move(a1, a2, false, 11).canApply(game)); // more than a1 holds
        // A zero-troop order is refused just like one with too many troops.
        assertFalse(move(a1, a2, false, 0).canApply(game));
        // B may not order troops out of A's town.
        assertFalse(ArmyMoveAction.create(game, b, 1, a1, a2, false, 4).canApply(game));
        // Under the default relation B's town can be attacked; AT_PEACE blocks it, and AT_WAR
        // allows it again.
        assertTrue(move(a1, b1, false, 4).canApply(game));
        a.getOrders().setRelation(b, Mode.AT_PEACE);
        assertFalse(move(a1, b1, false, 4).canApply(game));
        a.getOrders().setRelation(b, Mode.AT_WAR);
        // a non-neighbour costs one gold per troop
        assertTrue(move(a1, far, false, 3).canApply(game));
        assertFalse(move(a1, far, false, 4).canApply(game));
        // Applying the order takes effect at once: a1 drops from 10 to 7, the ruler leaves A's
        // ruler item, and 3 troops cost A all 3 gold.
        ArmyMoveAction move = move(a1, far, true, 3);
        move.applyTo(game);
        assertEquals(7, a1.getMilitary());
        assertNull(a.getRulerItem());
        assertEquals(0, a.getGold());

        // Merging adds troops (2 + 4 = 6) and carries over the ruler flag. a1 falls from 7 to 3,
        // so the added order's 4 troops are taken from the town. A further 9 is more than the 3
        // left, so that merge is refused.
        ArmyMoveAction merged = move(a1, b1, false, 2);
        assertTrue(merged.mergeWith(game, move(a1, b1, true, 4)));
        assertEquals(6, merged.getMilitary());
        assertTrue(merged.isRuler());
        assertEquals(3, a1.getMilitary());
        assertFalse(merged.mergeWith(game, move(a1, b1, false, 9)));
    }

    @Test
    public void armyMoveStepsFightAndHandOverTerritory() {
        // 2 attackers against b1's 3: both sides lose 2. b1 keeps 1 and stays with B, and a1 drops
        // from 10 to 8.
        move(a1, b1, false, 2).buildSteps(game);
        assertSame(b, b1.getOwner());
        assertEquals(1, b1.getMilitary());
        assertEquals(8, a1.getMilitary());
        assertEquals(3, a.getGold()); // a neighbour is free
        // taking B's capital: B keeps 18% of its 10 other towns (one), 9 go to A
        StepList won = move(a1, b1, true, 5).buildSteps(game);
        assertEquals(2, won.size());
        assertTrue(won.get(1) instanceof TerritoryStep);
        assertSame(a, b1.getOwner());
        assertEquals(4, b1.getMilitary());
        assertSame(b1, a.getRulerItem());
        assertEquals(1, game.getItemsOf(b).size());
        assertEquals(12, game.getItemsOf(a).size());
        assertFalse(b.hasCapital());
        move(a1, game.getItems().get(5), false, 2).buildSteps(game);
        // A move to an unlinked town charges the rules' cost for 2 troops against the 3 gold.
        assertEquals(3 - game.getRules().getMoveCost(2), a.getGold());
    }

    @Test
    public void townMasterGoalSingleAndTeam() {
        // After update, the goal towns are the two capitals, a1 and b1, in that order.
        TownMasterGoal goal = new TownMasterGoal();
        game.setGoal(goal);
        goal.update();
        assertEquals(Arrays.asList(a1, b1), game.getGoalTowns());
        // a holds 1 of 2 goal towns: (1 + 1) / (2 + 1)
        assertEquals(2f / 3, goal.getProgressFor(a), 1e-6);
        NamedItem team = team();
        // The team holds both goal towns, so its zone progress is full.
        assertEquals(1f, goal.getProgressForZone(team), 0);
        // With B's capital cleared, A's progress rises to 1 and B's falls to 0.
        b.setCapitalItem(null);
        assertEquals(1f, goal.getProgressFor(a), 0);
        assertEquals(0f, goal.getProgressFor(b), 0);
        assertTrue(goal.getDescription().startsWith("You need to occupy"));
        // Moving to turn 1 is enough for the status to report the game ended, with A first in the
        // player standings.
        game.setTurn(1);
        assertTrue(game.getStatus().isEnded());
        assertEquals(a, game.getStatus().getPlayerStandings().get(0).getEmpire());
    }

    @Test
    public void townBuilderGoalCountsHoldersSingleAndTeam() {
        // The town target is set before reset and update. Each check below follows an update call,
        // which is what recomputes the counts.
        TownBuilderGoal goal = new TownBuilderGoal();
        game.setGoal(goal);
        goal.setTowns(2);
        goal.reset();
        a1.setActive(true);
        a2.setActive(true);
        goal.update();
        // Two active towns against a target of 2 still give A only 0.5, and the value stays 0.5
        // after a2 passes to B.
        assertEquals(0.5f, goal.getProgressFor(a), 0);
        a2.setOwner(b);
        goal.update();
        assertEquals(0.5f, goal.getProgressFor(a), 0);
        NamedItem team = team();
        // With team play on, A reaches 1, B stays at 0.5, and the team zone reaches 1.
        game.getRules().setTeamPlay(true);
        goal.update();
        assertEquals(1f, goal.getProgressFor(a), 0);
        assertEquals(0.5f, goal.getProgressFor(b), 0);
        assertEquals(1f, goal.getProgressForZone(team), 0);
        assertEquals("You need to build 2 towns for victory.", goal.getDescription());
        game.setTurn(1);
        assertTrue(game.getStatus().isEnded());
        assertEquals(1, game.getStatus().getTeamStandings().get(0).getPlace());
    }

    @Test
    public void cloneKeepsIdentities() {
        // Each check uses assertSame: owners, related empires, teams and the goal's world must all
        // point into the copy itself.
        GameState copy = ScenarioCodecTest.state().clone();
        Empire a = copy.getEmpires().get(0), b = copy.getEmpires().get(1);
        assertSame(a, copy.getItems().get(0).getOwner());
        assertSame(b, a.getOrders().getRelated().get(0));
        assertSame(copy.getTeams().get(0), a.getTeam());
        assertSame(copy, ((ConquestGoal) copy.getGoal()).world);
        assertEquals(3, ((ConquestGoal) copy.getGoal()).getCountFor(b));
    }

    @Test
    public void ordersAndModes() {
        // Relations are set on B's orders: C at war, A as vassal master.
        Empire c = ScenarioCodecTest.empire(game, "C");
        Orders orders = b.getOrders();
        orders.setRelation(c, Mode.AT_WAR);
        orders.setRelation(a, Mode.VASSAL_MASTER);
        // C was set first, yet the list reads [a, c], so related empires are not kept in insertion
        // order.
        assertEquals(Arrays.asList(a, c), orders.getRelated());
        assertEquals(1, orders.getVassalLevel());
        a.getOrders().setRelation(c, Mode.VASSAL_MASTER);
        // Once A also serves C as master, B's vassal level rises from 1 to 2, so the level follows
        // the chain of masters.
        assertEquals(2, orders.getVassalLevel());
        // Setting NEUTRAL drops C from the related list, and C's relation reads back as NEUTRAL.
        orders.setRelation(c, Mode.NEUTRAL);
        assertEquals(Arrays.asList(a), orders.getRelated());
        assertEquals(Mode.NEUTRAL, orders.getRelation(c));
        orders.setDuration(a, 3);
        // A second duration replaces the first, and a negative value is stored as given.
        orders.setDuration(a, -1);
        assertEquals(-1, orders.getDuration(a));
        // Only NEUTRAL and AT_WAR count as attackable; every other mode is checked to be false.
        for (Mode mode : Mode.values()) {
            assertEquals(mode == Mode.NEUTRAL || mode == Mode.AT_WAR, mode.isAttackable());
        }
    }

    @Test
    public void streamsAndResources() throws IOException {
        // The temporary file is removed when the JVM exits.
        File file = File.createTempFile("model", ".bin");
        file.deleteOnExit();
        StreamUtil.writeFile(new byte[] {1, 2, 3}, file);
        assertArrayEquals(new byte[] {1, 2, 3}, StreamUtil.readFile(file));
        // An empty stream read with a size beyond the int range returns null rather than throwing.
        assertNull(StreamUtil.readStream(new ByteArrayInputStream(new byte[0]), Integer.MAX_VALUE + 1L));
        try {
            // Asking for 3 bytes from a 2-byte stream must throw an IOException.
            StreamUtil.readStream(new ByteArrayInputStream(new byte[2]), 3);
            fail();
        } catch (IOException expected) {
        }
        // Resource lookup falls back from language and country, to language only, to the generic
        // file, and returns null when no variant exists.
        assertEquals("exact\n", ResourceLoader.loadText(new Locale("de", "CH"), "test/", "note", "txt"));
        assertEquals("language\n", ResourceLoader.loadText(new Locale("de", "AT"), "test/", "note", "txt"));
        assertEquals("generic\n", ResourceLoader.loadText(Locale.FRENCH, "test/", "note", "txt"));
        assertNull(ResourceLoader.loadText(Locale.FRENCH, "test/", "none", "txt"));
    }

    @Test
    public void keyedListsAndNamedItems() {
        KeyedList list = new KeyedList();
        // A null element can be added without breaking findByKey.
        list.add(null);
        list.add(new GameRecord(5L, 50L, "five", null, false));
        // A key with id 5 finds the record whose first value is 5, even though the names differ
        // ("x" against "five").
        assertSame(list.get(1), list.findByKey(new PlayerId(5L, "x")));
        assertNull(list.findByKey(new PlayerId(6L, "x")));
        assertNull(list.findByKey(null));
        NamedItem x = new NamedItem(), y = new NamedItem(), x2 = new NamedItem();
        x.setName("x");
        y.setName("y");
        x2.setName("x");
        List items = new ArrayList(Arrays.asList(y, x));
        // NamedItem sorts by name and is equal by name. It is not equal to a String holding the
        // same name.
        Collections.sort(items);
        assertEquals(Arrays.asList(x, y), items);
        assertEquals(x, x2);
        assertFalse(x.equals(y) || x.equals("x"));
    }
}
