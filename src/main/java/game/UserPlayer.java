package game;

/*** User Player: the logged-in user and the data stored for them ***/

public class UserPlayer {

	private Default data;

	public String getType() {
		return "User";
	}

	public Default getData() {
		return data;
	}

	public void setData(Default data) {
		this.data = data;
	}
}
