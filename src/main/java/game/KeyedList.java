/*
 * Raw ArrayList of GameRecord entries with a linear lookup by player id.
 */
package game;

import java.util.ArrayList;

public class KeyedList extends ArrayList {

    /**
     * Returns the first record whose id equals the key. A null id, or no match, gives null. Null
     * entries are skipped.
     */
    public GameRecord findByKey(final PlayerId id) {
        if (id != null) {
            final long key = id.getId();
            for (int i = 0; i < size(); i++) {
                final GameRecord game = (GameRecord) get(i);
                if (game != null && game.getId() == key) {
                    return game;
                }
            }
        }
        return null;
    }
}
