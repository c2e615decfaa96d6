/*
 * Binary encoding for GameState. writeState writes a presence flag, then seven fields. readState
 * reads the flag and rebuilds a new state from the same fields. The fields are read back purely by
 * position, so readStateInto and writeStateFields must keep exactly the same order and types.
 */
package game;

import java.io.IOException;

public final class StateCodec {

    private StateCodec() {
    }

    public static GameState readState(BinaryReader input) throws IOException {
        // present?
        boolean hasEvent = input.readBoolean();
        // A false flag means a null state, and only that one boolean is consumed.
        if (hasEvent) {
            GameState state = new GameState();
            readStateInto(input, state);
            return state;
        }
        else {
            return null;
        }
    }

    public static void writeState(BinaryWriter write, GameState state) throws IOException {
        // present?
        if (state != null) {
            write.writeBoolean(true);
            writeStateFields(write, state);
        }
        else {
            write.writeBoolean(false);
        }
    }

    /**
     * Fills an existing object and reads no presence flag, so it pairs with writeStateFields, not
     * with writeState.
     */
    public static void readStateInto(BinaryReader input, GameState state) throws IOException {
        state.setId(input.readLong());
        state.setActive(input.readBoolean());
        state.setVerified(input.readBoolean());
        state.setLocked(input.readBoolean());
        state.setLevel(input.readInt());
        state.setHidden(input.readBoolean());
        state.setPermissions(input.readAttributes());
    }

    /**
     * Writes id, active, verified, locked, level, hidden and permissions in that order. Any change
     * here must be mirrored in readStateInto.
     */
    public static void writeStateFields(BinaryWriter write, GameState state) throws IOException {
        write.writeLong(state.getId());
        write.writeBoolean(state.isActive());
        write.writeBoolean(state.isVerified());
        write.writeBoolean(state.isLocked());
        write.writeInt(state.getLevel());
        write.writeBoolean(state.isHidden());
        write.writeAttributes(state.getPermissions());
    }

}
