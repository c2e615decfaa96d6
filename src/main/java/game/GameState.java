/*
 * Holds one game's world (rules, map nodes, items, empires, teams, goal, events) and also the
 * fields of an account record. Derived views such as an empire's items, the active items, a team's
 * members and an empire's armies are built by scanning these lists. Ownership is compared by
 * reference, so lookups match only the same Empire object. setGoal binds the goal back to this
 * state, the status reads through this state, and clone copies everything by serializing and
 * deserializing, which keeps these cross references pointing within the copy.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/*** Game State: a scenario or running game (and, through StateCodec, an account record) ***/
public class GameState implements Serializable {

    private String name;
    private long seed;
    private Rules rules = new Rules();
    private int turn;
    private NodeList nodes = new NodeList();
    private ItemList items = new ItemList();
    private PointList teams = new PointList();
    private EmpireList empires = new EmpireList();
    private Goal goal;
    private EventList events = new EventList();
    private Extras extras = new Extras();
    /**
     * Created here and final, so getStatus always judges this state's own goal and turn.
     */
    private final GameStatus status = new GameStatus(this);
    private final History history = new History();

    // account record
    private long id;
    private boolean active, verified, locked, hidden;
    private int level;
    private Attributes permissions;

    public GameState() {
        // Starting with a NoGoal means the goal is non-null and bound to this state right after
        // construction; setGoal(null) is still accepted later.
        setGoal(new NoGoal());
    }

    public String getName() { return name; } public void setName(String v) { name = v; }
    public long getSeed() { return seed; } public void setSeed(long v) { seed = v; }
    public Rules getRules() { return rules; } public void setRules(Rules v) { rules = v; }
    public int getTurn() { return turn; } public void setTurn(int v) { turn = v; }
    public NodeList getNodes() { return nodes; } public void setNodes(NodeList v) { nodes = v; }
    public ItemList getItems() { return items; } public void setItems(ItemList v) { items = v; }
    public PointList getTeams() { return teams; } public void setTeams(PointList v) { teams = v; }
    public EmpireList getEmpires() { return empires; } public void setEmpires(EmpireList v) { empires = v; }
    public Goal getGoal() { return goal; }
    public EventList getEvents() { return events; } public void setEvents(EventList v) { events = v; }
    public Extras getExtras() { return extras; } public void setExtras(Extras v) { extras = v; }
    public GameStatus getStatus() { return status; }
    public History getHistory() { return history; }

    public void setGoal(Goal goal) {
        this.goal = goal;
        // Sets the goal's back reference so that its progress methods read this world. A goal
        // taken from another state is rebound to this one.
        if (goal != null) goal.world = this;
    }

    public long getId() { return id; } public void setId(long v) { id = v; }
    public boolean isActive() { return active; } public void setActive(boolean v) { active = v; }
    public boolean isVerified() { return verified; } public void setVerified(boolean v) { verified = v; }
    public boolean isLocked() { return locked; } public void setLocked(boolean v) { locked = v; }
    public boolean isHidden() { return hidden; } public void setHidden(boolean v) { hidden = v; }
    public int getLevel() { return level; } public void setLevel(int v) { level = v; }
    public Attributes getPermissions() { return permissions; } public void setPermissions(Attributes v) { permissions = v; }

    public String getMode() {
        return rules.isTeamPlay() ? "Team" : "Solo";
    }

    public ItemList getItemsOf(Empire empire) {
        ItemList list = new ItemList();
        for (int i = 0; i < items.size(); i++) {
            // Owners are compared by identity, so an equal but distinct Empire object matches
            // nothing.
            if (items.get(i).getOwner() == empire) list.add(items.get(i));
        }
        return list;
    }

    /** The items marked active. */
    public ItemList getGoalTowns() {
        ItemList list = new ItemList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isActive()) list.add(items.get(i));
        }
        return list;
    }

    public ItemList getOwnedGoalTowns(Empire empire) {
        ItemList list = getGoalTowns();
        // The result keeps the goal-town order and holds only the active items that the empire
        // owns.
        list.retainAll(getItemsOf(empire));
        return list;
    }

    public EmpireList getTeamEmpires(NamedItem team) {
        EmpireList list = new EmpireList();
        for (int i = 0; i < empires.size(); i++) {
            // A null team matches no empire and gives an empty list; it does not match empires
            // that have no team.
            if (team != null && team.equals(empires.get(i).getTeam())) list.add(empires.get(i));
        }
        return list;
    }

    /** The number of empires that still have a capital. */
    public int getRealmCount() {
        int count = 0;
        for (int i = 0; i < empires.size(); i++) {
            if (empires.get(i).hasCapital()) count++;
        }
        return count;
    }

    /** The empire's armies: its mobile items holding troops. */
    public ItemList getGroups(Empire empire) {
        ItemList list = getItemsOf(empire);
        // Walks backwards so that removing index i does not shift the items still to be checked.
        // For example, with [army, town, army], i=2 is kept, i=1 is removed, and then i=0 is
        // checked without being affected.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).getMobile() || list.get(i).getMilitary() <= 0) list.remove(i);
        }
        return list;
    }

    /** Sets each empire's capital count to the number of capital items it owns. */
    public void countCapitals() {
        // Quadratic. For each empire, counts how many empires' capital items it currently owns, so
        // an empire that took another's capital gets 2. For example, if A owns its own capital and
        // B's, A gets 2 and B gets 0.
        for (int i = 0; i < empires.size(); i++) {
            Empire empire = empires.get(i);
            int count = 0;
            for (int j = 0; j < empires.size(); j++) {
                Item capital = empires.get(j).getCapitalItem();
                if (capital != null && capital.getOwner() == empire) count++;
            }
            empire.setCapitalCount(count);
        }
    }

    /** A deep copy through serialization: the copy's objects refer to each other as the originals do. */
    @Override
    public GameState clone() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            // Every reachable object must be Serializable. If one is not, writeObject throws
            // NotSerializableException, an IOException, which becomes the IllegalStateException
            // below.
            return (GameState) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
