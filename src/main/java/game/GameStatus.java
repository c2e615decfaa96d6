package game;

import java.io.Serializable;

/*** Game Status: whether and how the game ended, judged by its goal ***/
public class GameStatus implements Serializable {

    private final GameState world;

    GameStatus(GameState world) {
        this.world = world;
    }

    /** The kind of game: its goal's title. */
    public String getType() {
        return world.getGoal() == null ? "" : world.getGoal().getTitle();
    }

    /** The goal's turn limit, 0 for none. */
    public int getMaxTurns() {
        return world.getGoal() == null ? 0 : world.getGoal().getTurns();
    }

    public void reset() {
        if (world.getGoal() != null) world.getGoal().reset();
    }

    /** Ended once started and past the turn limit, or when an empire reached the goal. */
    public boolean isEnded() {
        if (world.getGoal() == null || world.getTurn() <= 0) return false;
        if (getMaxTurns() > 0 && world.getTurn() > getMaxTurns()) return true;
        EmpireList empires = world.getEmpires();
        for (int i = 0; i < empires.size(); i++) {
            if (world.getGoal().getProgressFor(empires.get(i)) >= 1.0f) return true;
        }
        return false;
    }

    /** Empires by goal progress, best first; equal progress shares a place. */
    public PlayerEntries getPlayerStandings() {
        EmpireList empires = world.getEmpires();
        float[] progress = new float[empires.size()];
        for (int i = 0; i < progress.length; i++) progress[i] = world.getGoal().getProgressFor(empires.get(i));
        int[] places = places(progress);
        PlayerEntries entries = new PlayerEntries();
        for (int place = 1; place <= places.length; place++) {
            for (int i = 0; i < places.length; i++) {
                if (places[i] == place) entries.add(new PlayerEntry(empires.get(i), place));
            }
        }
        return entries;
    }

    /** Teams by goal progress, as above. */
    public TeamList getTeamStandings() {
        PointList teams = world.getTeams();
        float[] progress = new float[teams.size()];
        for (int i = 0; i < progress.length; i++) progress[i] = world.getGoal().getProgressForZone(teams.get(i));
        int[] places = places(progress);
        TeamList entries = new TeamList();
        for (int place = 1; place <= places.length; place++) {
            for (int i = 0; i < places.length; i++) {
                if (places[i] == place) entries.add(new Team(teams.get(i), place));
            }
        }
        return entries;
    }

    /** 1 plus the number of entries with more progress. */
    private static int[] places(float[] progress) {
        int[] places = new int[progress.length];
        for (int i = 0; i < progress.length; i++) {
            places[i] = 1;
            for (int j = 0; j < progress.length; j++) {
                if (progress[j] > progress[i]) places[i]++;
            }
        }
        return places;
    }
}
