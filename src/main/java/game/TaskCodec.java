/*
 * Encodes a possibly null TaskRequest as a boolean presence flag. Only when the flag is true does
 * the encoding go on with the id, the name and the user, in that order. read consumes the fields
 * in the same order.
 */
package game;

import java.io.IOException;

/*** Task Codec: presence flag, id, name, user ***/

public final class TaskCodec {

	private TaskCodec() {
	}

	public static void write(BinaryWriter write, TaskRequest task) throws IOException {
		write.writeBoolean(task != null);
		if (task != null) {
			write.writeLong(task.getId());
			write.writeString(task.getName());
			write.writeString(task.getUser());
		}
	}

	public static TaskRequest read(BinaryReader input) throws IOException {
		// A false flag means no further fields follow for this task, so nothing more is read.
		if (!input.readBoolean()) return null;
		return new TaskRequest(input.readLong(), input.readString(), input.readString());
	}
}
