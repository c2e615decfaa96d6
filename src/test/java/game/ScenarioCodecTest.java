/*
 * Tests ScenarioCodec by writing states into memory and reading them back. item and empire append
 * to the state's lists, so creation order fixes the indices the codec uses for links. state()
 * builds one fixture that covers node, item, owner, team and notice links, a goal with counts,
 * three event kinds and extras. The tests compare re-written bytes with the originals, check that
 * links resolve to the read objects, try each goal kind, build older formats by trimming bytes,
 * and expect broken input to fail with an IOException.
 */
package game;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ScenarioCodecTest {

    static byte[] write(GameState state) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ScenarioCodec.write(new BinaryWriter(out), state);
        return out.toByteArray();
    }

    static GameState read(byte[] data) throws IOException {
        return ScenarioCodec.read(new BinaryReader(new ByteArrayInputStream(data)));
    }

    /**
     * The item's position in the state's item list is the order in which it was created.
     */
    static Item item(GameState state, String name, Empire owner, int military) {
        Item item = new Item();
        item.setName(name);
        item.setOwner(owner);
        item.setMilitary(military);
        state.getItems().add(item);
        return item;
    }

    static Empire empire(GameState state, String name) {
        Empire empire = new Empire();
        empire.setName(name);
        state.getEmpires().add(empire);
        return empire;
    }

    /** Two empires, three nodes with a forward child link, three linked items, one team. */
    static GameState state() {
        GameState state = new GameState();
        Bounds bounds = new Bounds();
        bounds.setRight(30);
        state.getRules().setBounds(bounds);
        for (int i = 0; i < 3; i++) state.getNodes().add(new Node());
        // Node 0's child is node 2, which comes later in the list, so the reader must resolve a
        // link to a node it has not read yet.
        state.getNodes().get(0).getChildren().add(state.getNodes().get(2));
        NamedItem team = new NamedItem();
        team.setName("Red");
        state.getTeams().add(team);
        Empire a = empire(state, "A");
        Empire b = empire(state, "B");
        a.setTeam(team);
        a.setMorale(0.75);
        Item x = item(state, "x", a, 3);
        // y has no owner, and that null must come back as null.
        Item y = item(state, "y", null, 0);
        Item z = item(state, "z", b, 9);
        x.getItems().add(z);
        z.getNodes().add(state.getNodes().get(1));
        a.setCapitalItem(x);
        // A war relation with a duration of 4 on A's orders toward B.
        a.getOrders().setRelation(b, Mode.AT_WAR);
        a.getOrders().setDuration(b, 4);
        MoveNotice move = new MoveNotice();
        move.setLabel("go");
        ScoreNotice score = new ScoreNotice();
        score.setKind(Kind.CAPITAL);
        TargetNotice target = new TargetNotice();
        target.setSourceItem(z);
        target.setTargetItem(y);
        // Each of the three notice kinds goes from A to B, at indices 0, 1 and 2 of B's notice
        // list.
        for (Notice notice : Arrays.asList(move, score, target)) {
            notice.setFrom(a);
            notice.setTo(b);
            b.getNotices().add(notice);
        }
        ConquestGoal goal = new ConquestGoal();
        state.setGoal(goal);
        goal.setName("Hold");
        goal.getItems().add(y);
        goal.setRequired(1);
        // The goal keeps one item, y, with a required count of 1 and a count of 3 for B.
        goal.setCountFor(b, 3);
        goal.setTurns(12);
        TimeEvent time = new TimeEvent();
        time.setMessage("hi");
        UnitEvent unit = new UnitEvent();
        unit.setValue(1.5f);
        TurnEvent turn = new TurnEvent();
        turn.setAmount(10L);
        turn.setRepeat(true);
        state.getEvents().addAll(Arrays.asList(time, unit, turn));
        Layer layer = new Layer();
        layer.addValue(0.5f);
        state.getExtras().setLayers(Arrays.asList(layer));
        // Flags and one layer fill the extras that the older-version test trims away.
        state.getExtras().setFlags(6);
        return state;
    }

    @Test
    public void roundTripKeepsStateAndLinks() throws IOException {
        byte[] data = write(state());
        GameState back = read(data);
        // writing the copy gives the same bytes: every value came back
        assertArrayEquals(data, write(back));
        ItemList items = back.getItems();
        EmpireList empires = back.getEmpires();
        // assertSame proves that links point to the objects read back, not to new copies.
        assertSame(back.getNodes().get(2), back.getNodes().get(0).getChildren().get(0));
        assertSame(items.get(2), items.get(0).getItems().get(0));
        assertSame(back.getNodes().get(1), items.get(2).getNodes().get(0));
        assertSame(empires.get(0), items.get(0).getOwner());
        assertNull(items.get(1).getOwner());
        assertSame(items.get(0), empires.get(0).getCapitalItem());
        assertSame(back.getTeams().get(0), empires.get(0).getTeam());
        assertEquals(Mode.AT_WAR, empires.get(0).getOrders().getRelation(empires.get(1)));
        NoticeList notices = empires.get(1).getNotices();
        assertEquals(Kind.CAPITAL, ((ScoreNotice) notices.get(1)).getKind());
        assertSame(items.get(1), ((TargetNotice) notices.get(2)).getTargetItem());
        // the goal is bound before its counts, and its items are kept
        ConquestGoal goal = (ConquestGoal) back.getGoal();
        assertSame(back, goal.world);
        assertEquals(Arrays.asList(items.get(1)), goal.getItems());
        assertEquals(3, goal.getCountFor(empires.get(1)));
    }

    @Test
    public void everyWrittenGoalKindComesBack() throws IOException {
        GameState state = state();
        // Bounds are removed to show that an absent value also survives the round trip.
        state.getRules().setBounds(null);
        Goal[] goals = {new WinGoal(), new LoseGoal(), new DrawGoal(), new TownBuilderGoal()};
        for (Goal goal : goals) {
            state.setGoal(goal);
            goal.setTurns(5);
            if (goal instanceof TownBuilderGoal) {
                ((TownBuilderGoal) goal).setTowns(3);
                ((TownBuilderGoal) goal).setCountFor(state.getEmpires().get(1), 2);
            }
            GameState back = read(write(state));
            assertEquals(goal.getClass(), back.getGoal().getClass());
            assertEquals(5, back.getGoal().getTurns());
            assertNull(back.getRules().getBounds());
            assertArrayEquals(write(state), write(back));
        }
    }

    @Test
    public void olderVersionsReadWithoutExtrasAndMorale() throws IOException {
        GameState state = state();
        // With no layers, the layer part shrinks to its flag. The morale block is then 2 empires ×
        // 8-byte double = 16 bytes, and the extras are a 4-byte int plus 1 flag byte = 5.
        state.getExtras().setLayers(null);
        byte[] data = write(state);
        // version 2 lacks the morale doubles, version 1 also the extras (flags int and layer flag)
        byte[] v2 = Arrays.copyOf(data, data.length - 16);
        byte[] v1 = Arrays.copyOf(data, data.length - 16 - 5);
        // Byte 3 is set to the older version number so the reader expects the shorter layout.
        v2[3] = 2;
        v1[3] = 1;
        GameState back2 = read(v2);
        assertEquals(6, back2.getExtras().getFlags());
        // A missing morale reads as 0. Missing extras read as flags 0 and null layers, while the
        // events written before them still read correctly.
        assertEquals(0.0, back2.getEmpires().get(0).getMorale(), 0);
        GameState back1 = read(v1);
        assertEquals(0, back1.getExtras().getFlags());
        assertNull(back1.getExtras().getLayers());
        assertEquals("hi", ((TimeEvent) back1.getEvents().get(0)).getMessage());
    }

    @Test
    public void badIndexOrUnknownTagFails() throws IOException {
        GameState state = state();
        // a child outside the node list is written as -1
        state.getNodes().get(1).getChildren().add(new Node());
        assertFails(write(state));
        // The stray child is removed so that only the goal tag makes the next data invalid.
        state.getNodes().get(1).getChildren().clear();
        // the goal tag is the first byte where a draw and a win goal differ
        state.setGoal(new DrawGoal());
        byte[] draw = write(state);
        state.setGoal(new WinGoal());
        byte[] win = write(state);
        int tag = 0;
        while (draw[tag] == win[tag]) tag++;
        win[tag] = 9;
        assertFails(win);
    }

    static void assertFails(byte[] data) {
        try {
            read(data);
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void shippedScenarioReads() throws IOException {
        // The scenario is read from a resource shipped with the application, not from test data.
        GameState demo = ScenarioCodec.read(new BinaryReader(ResourceFinder.getStream("conf/scenario/demo.scenario")));
        assertEquals(4, demo.getEmpires().size());
        assertEquals(2, demo.getTeams().size());
        assertTrue(demo.getGoal() instanceof ConquestGoal);
    }
}
