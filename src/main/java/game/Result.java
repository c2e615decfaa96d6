package game;

import java.util.ArrayList;
import java.util.List;

/*** Result of a query: game records ***/

public class Result {

	private final List records;

	public Result(List records) { this.records = records != null ? records : new ArrayList(); }
	public List getRecords() { return records; }
}
