package game;

/*** Record Query: records of at least a given length, at most count of them ***/
public class RecordQuery {

	public final int minLength;
	public final int count;

	public RecordQuery(int minLength, int count) {
		this.minLength = minLength;
		this.count = count;
	}
}
