package game;

/*** Show Task: loads the games of the server and shows them in the lobby ***/

class ShowTask extends AsyncTask {

	ShowTask(ShowListener outer, ListenerHost host) {
		this.host = host;
	}

	protected Object compute() {
		try {
			Session session = Game.getSession();
			return session.getConnection(session.getServerInfo().getId()).getGames(session.getToken());
		}
		catch (Exception e) {
			return e;
		}
	}

	protected void finished() {
		host.view.showGames(getResult());
	}

	final ListenerHost host;
}
