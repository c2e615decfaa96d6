/*
 * Mutable holder for a scenario's and game's settings: text fields, many boolean switches, numeric
 * limits and a few setting objects. Each is exposed through a getter and setter pair. The class
 * holds no logic beyond field defaults and one derived cost. Because it is Serializable,
 * serializing it needs every non-null object it holds to be serializable as well.
 */
package game;

import java.io.Serializable;

/*** Rules: the scenario's settings and the game's options ***/
public class Rules implements Serializable {

    /**
     * The text settings start as null until set.
     */
    private String title, author, comment, mapName;
    /**
     * All these game switches start off.
     */
    private boolean fog, peace, alliances, vassalage, rebellion, trading, espionage, sabotage, ransom, tributes, escape, capture, retreat, reinforce, supply, blockade, morale, weather, hunger, plague, scoring;
    /**
     * Of these options, only basicActions and standardOptions start true; every other one starts
     * false.
     */
    private boolean rated, teamPlay, godMode, keepEmpty, randomPlacement, randomFill, forcedPeace, declareWar, noDiplomacy, randomEvents, noEmpireManagement, peaceAtStart, treatiesAtStart, basicActions = true, standardOptions = true;
    /**
     * limit starts at 0; influence starts at -1, which by the getter's rule leaves each empire's
     * own influence untouched.
     */
    private long limit, influence = -1;
    /**
     * A short, so callers holding an int value must cast it before calling setFamine.
     */
    private short famine;
    /**
     * Bounds, turnTime and timer start null, so callers must handle a missing value.
     */
    private Bounds bounds;
    private TurnTime turnTime;
    private Default timer;
    /**
     * New rules start with access JOINABLE.
     */
    private GroupStatus access = GroupStatus.JOINABLE;

    public String getTitle() { return title; } public void setTitle(String v) { title = v; }
    public String getAuthor() { return author; } public void setAuthor(String v) { author = v; }
    public String getComment() { return comment; } public void setComment(String v) { comment = v; }
    public String getMapName() { return mapName; } public void setMapName(String v) { mapName = v; }

    /**
     * The scenario switches use get-style accessors, while the options further down use is-style
     * ones; both forms are valid bean boolean properties.
     */
    public boolean getFog() { return fog; } public void setFog(boolean v) { fog = v; }
    public boolean getPeace() { return peace; } public void setPeace(boolean v) { peace = v; }
    public boolean getAlliances() { return alliances; } public void setAlliances(boolean v) { alliances = v; }
    public boolean getVassalage() { return vassalage; } public void setVassalage(boolean v) { vassalage = v; }
    public boolean getRebellion() { return rebellion; } public void setRebellion(boolean v) { rebellion = v; }
    public boolean getTrading() { return trading; } public void setTrading(boolean v) { trading = v; }
    public boolean getEspionage() { return espionage; } public void setEspionage(boolean v) { espionage = v; }
    public boolean getSabotage() { return sabotage; } public void setSabotage(boolean v) { sabotage = v; }
    public boolean getRansom() { return ransom; } public void setRansom(boolean v) { ransom = v; }
    public boolean getTributes() { return tributes; } public void setTributes(boolean v) { tributes = v; }
    public boolean getEscape() { return escape; } public void setEscape(boolean v) { escape = v; }
    public boolean getCapture() { return capture; } public void setCapture(boolean v) { capture = v; }
    public boolean getRetreat() { return retreat; } public void setRetreat(boolean v) { retreat = v; }
    public boolean getReinforce() { return reinforce; } public void setReinforce(boolean v) { reinforce = v; }
    public boolean getSupply() { return supply; } public void setSupply(boolean v) { supply = v; }
    public boolean getBlockade() { return blockade; } public void setBlockade(boolean v) { blockade = v; }
    public boolean getMorale() { return morale; } public void setMorale(boolean v) { morale = v; }
    public boolean getWeather() { return weather; } public void setWeather(boolean v) { weather = v; }
    public boolean getHunger() { return hunger; } public void setHunger(boolean v) { hunger = v; }
    public boolean getPlague() { return plague; } public void setPlague(boolean v) { plague = v; }
    public boolean getScoring() { return scoring; } public void setScoring(boolean v) { scoring = v; }

    public boolean isRated() { return rated; } public void setRated(boolean v) { rated = v; }
    public boolean isTeamPlay() { return teamPlay; } public void setTeamPlay(boolean v) { teamPlay = v; }
    public boolean isGodMode() { return godMode; } public void setGodMode(boolean v) { godMode = v; }
    public boolean isKeepEmpty() { return keepEmpty; } public void setKeepEmpty(boolean v) { keepEmpty = v; }
    public boolean isRandomPlacement() { return randomPlacement; } public void setRandomPlacement(boolean v) { randomPlacement = v; }
    public boolean isRandomFill() { return randomFill; } public void setRandomFill(boolean v) { randomFill = v; }
    public boolean isForcedPeace() { return forcedPeace; } public void setForcedPeace(boolean v) { forcedPeace = v; }
    public boolean isDeclareWar() { return declareWar; } public void setDeclareWar(boolean v) { declareWar = v; }
    public boolean isNoDiplomacy() { return noDiplomacy; } public void setNoDiplomacy(boolean v) { noDiplomacy = v; }
    public boolean isRandomEvents() { return randomEvents; } public void setRandomEvents(boolean v) { randomEvents = v; }
    public boolean isNoEmpireManagement() { return noEmpireManagement; } public void setNoEmpireManagement(boolean v) { noEmpireManagement = v; }
    /**
     * peaceAtStart and treatiesAtStart have setters but no getters, so this class only stores
     * their values.
     */
    public void setPeaceAtStart(boolean v) { peaceAtStart = v; }
    public void setTreatiesAtStart(boolean v) { treatiesAtStart = v; }
    public boolean isBasicActions() { return basicActions; } public void setBasicActions(boolean v) { basicActions = v; }
    public boolean isStandardOptions() { return standardOptions; } public void setStandardOptions(boolean v) { standardOptions = v; }
    public long getLimit() { return limit; } public void setLimit(long v) { limit = v; }
    public short getFamine() { return famine; } public void setFamine(short v) { famine = v; }
    public Bounds getBounds() { return bounds; } public void setBounds(Bounds v) { bounds = v; }
    public TurnTime getTurnTime() { return turnTime; } public void setTurnTime(TurnTime v) { turnTime = v; }
    public Default getTimer() { return timer; } public void setTimer(Default v) { timer = v; }
    /**
     * The setter accepts null, which replaces the JOINABLE default.
     */
    public GroupStatus getAccess() { return access; } public void setAccess(GroupStatus v) { access = v; }
    /** Influence every empire starts with; below 0 leaves the empires' own values. */
    public long getInfluence() { return influence; } public void setInfluence(long v) { influence = v; }

    /** Gold to move troops to a non-neighbour: one per troop. */
    public long getMoveCost(int military) {
        // The cost equals the troop count, widened to long: moving 12 troops costs 12 gold. The
        // value is not clamped, so a negative count yields a negative cost.
        return military;
    }
}
