package game;

import java.util.logging.Level;

/*** Wall Listener: keeps the wall state and shows the count of new posts on the tab ***/

class WallListener {

	final AccountLoadTask task;
	final WallPanel wall;

	WallListener(AccountLoadTask task, WallPanel wall) {
		this.task = task;
		this.wall = wall;
	}

	void onUpdate(Exception error) {
		if (error != null) {
			AccountPanel.logger.log(Level.WARNING, "Cannot retrieve the wall: " + error.getMessage());
			return;
		}
		Settings.setWallState(wall.getState());
		Settings.save();
		int i = task.owner.tabbedPane.indexOfComponent(wall);
		if (i >= 0) {
			int n = wall.getNewCount();
			task.owner.tabbedPane.setTitleAt(i, Messages.get("label.Wall[i18n]: Wall") + (n > 0 ? " (" + n + ")" : ""));
		}
	}
}
