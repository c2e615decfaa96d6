package game;

import com.fentador.desktop.view.look.Dialogs;

/*** Confirm Task: opens the confirmed game on its server ***/

class ConfirmTask extends AsyncTask {

	ConfirmTask(ConfirmListener outer, ListenerHost target) {
		this.target = target;
		this.entry = target.entry;
	}

	protected Object compute() {
		try {
			// open when the server still lists the game and it has not ended
			GameConnection connection = Game.getInstance().getConnection(entry.getServer().getId());
			for (Object o : connection.getGames(Game.getSession().getToken())) {
				GameRecord game = (GameRecord)o;
				if (game.getGameId() == entry.getGameId() && !game.isEnded()) return connection.getGame(entry.getGameId());
			}
			return new ServerException("error.GameNotOpen[i18n]: The game is not open.");
		}
		catch (Exception e) {
			return e;
		}
	}

	protected void finished() {
		if (getResult() instanceof Exception) {
			Dialogs.showError(target.view, Messages.get(((Exception)getResult()).getMessage()));
		}
		else {
			target.view.messages.showMessage(entry.getName(), Messages.get("label.GameOpen[i18n]: Game {0} is open.", String.valueOf(entry.getGameId())));
		}
	}

	final ListenerHost target;
	final GameRecord entry;
}
