package game;

/*** Record: data a user stored on the server ***/

public class Record {

	private final Default data;

	public Record(Default data) { this.data = data; }
	public Default getData() { return data; }
}
