package game;

/*** Task Request: a task the server runs (id given by the server) ***/

public class TaskRequest {

	private long id;
	private String name;
	private String user;

	public TaskRequest(String name) { this.name = name; }

	public TaskRequest(long id, String name, String user) {
		this.id = id;
		this.name = name;
		this.user = user;
	}

	public long getId() { return id; }
	public void setId(long id) { this.id = id; }
	public String getName() { return name; }
	public String getUser() { return user; }
}
