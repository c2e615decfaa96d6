package game;

import java.util.ArrayList;

/*** Empire List ***/
public class EmpireList extends ArrayList<Empire> {

    /** True when every empire has a player. */
    public boolean isFull() {
        return getPlayers().size() == size();
    }

    /** The players of the empires, in empire order; open empires are left out. */
    public PlayerList getPlayers() {
        PlayerList players = new PlayerList();
        for (int i = 0; i < size(); i++) {
            if (get(i).getPlayer() != null) players.add(get(i).getPlayer());
        }
        return players;
    }

    public Empire getEmpire(Region player) {
        for (int i = 0; i < size(); i++) {
            if (player != null && player.equals(get(i).getPlayer())) return get(i);
        }
        return null;
    }
}
