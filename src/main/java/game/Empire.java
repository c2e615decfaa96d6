/*
 * Holds one faction's state as plain fields with getters and setters. These cover counters, money,
 * capital and ruler items, notices, orders, team and the player region. Equality is inherited
 * object identity, while compareTo orders empires by name. So two empires with the same name
 * compare as 0 yet are not equal, and a sorted map keeps only one of them.
 */
package game;

import java.io.Serializable;

/*** Empire: a faction of the game, open or played by a player. Ordered by name, equal only to itself ***/
public class Empire implements Serializable, Comparable {

    private String type, name;
    private int gold, army, cities, soldiers, ships, factories, spies, capitalCount;
    private long budget, influence, income, expenses, population;
    private double reserve, morale, scoreGain, ratingGain;
    private Item capitalItem, rulerItem;
    /**
     * Notices and orders start as fresh objects per empire, so their getters return null only
     * after a setter stores null. ConquestGoal calls getOrders().getRelation without a null check.
     */
    private NoticeList notices = new NoticeList();
    private Orders orders = new Orders();
    private NamedItem team;
    /**
     * A null player marks an open empire; EmpireList.getPlayers and isFull count empires by this
     * field.
     */
    private Region player;
    private boolean pending;

    public String getType() { return type; } public void setType(String v) { type = v; }
    public String getName() { return name; } public void setName(String v) { name = v; }
    /**
     * setGold narrows its long argument with an int cast, so 3,000,000,000 would be read back as
     * -1,294,967,296.
     */
    public int getGold() { return gold; }
    /** The file keeps gold as an int. */
    public void setGold(long gold) { this.gold = (int) gold; }
    public long getBudget() { return budget; } public void setBudget(long v) { budget = v; }
    public int getArmy() { return army; } public void setArmy(int v) { army = v; }
    public int getCities() { return cities; } public void setCities(int v) { cities = v; }
    public int getSoldiers() { return soldiers; } public void setSoldiers(int v) { soldiers = v; }
    public int getShips() { return ships; } public void setShips(int v) { ships = v; }
    public int getFactories() { return factories; } public void setFactories(int v) { factories = v; }
    public int getSpies() { return spies; } public void setSpies(int v) { spies = v; }
    public double getReserve() { return reserve; } public void setReserve(double v) { reserve = v; }
    public double getMorale() { return morale; } public void setMorale(double v) { morale = v; }
    public Item getCapitalItem() { return capitalItem; } public void setCapitalItem(Item v) { capitalItem = v; }
    /**
     * Tests only that a capital item is set; capitalCount is not consulted.
     */
    public boolean hasCapital() { return capitalItem != null; }
    /** Capitals of empires (this one included) that this empire holds; see GameState.countCapitals. */
    public int getCapitalCount() { return capitalCount; } public void setCapitalCount(int v) { capitalCount = v; }
    public Item getRulerItem() { return rulerItem; } public void setRulerItem(Item v) { rulerItem = v; }
    public NoticeList getNotices() { return notices; } public void setNotices(NoticeList v) { notices = v; }
    public Orders getOrders() { return orders; } public void setOrders(Orders v) { orders = v; }
    public NamedItem getTeam() { return team; } public void setTeam(NamedItem v) { team = v; }
    public Region getPlayer() { return player; } public void setPlayer(Region v) { player = v; }
    public void setInfluence(long v) { influence = v; }
    public void setIncome(long v) { income = v; }
    public void setExpenses(long v) { expenses = v; }
    public long getPopulation() { return population; } public void setPopulation(long v) { population = v; }
    /** True while the empire still has actions to give this turn. */
    public boolean isPending() { return pending; } public void setPending(boolean v) { pending = v; }
    public double getScoreGain() { return scoreGain; } public void setScoreGain(double v) { scoreGain = v; }
    public double getRatingGain() { return ratingGain; } public void setRatingGain(double v) { ratingGain = v; }

    /** By name (Orders keeps empires in a TreeMap): names must differ within a game. */
    public int compareTo(Object o) {
        // A non-Empire argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        String other = ((Empire) o).name;
        // Null names compare as the empty string, so two unnamed empires compare as 0 and an
        // unnamed one sorts before any named one.
        return (name == null ? "" : name).compareTo(other == null ? "" : other);
    }
}
