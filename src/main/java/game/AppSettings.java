package game;

import java.util.logging.Level;
import java.util.logging.Logger;

/*** App Settings: what the application is (title, game mode) ***/

public final class AppSettings {
	private static GameMode gameMode = GameMode.MULTIPLAYER;
	
	private AppSettings() {}
	
	/** The system property "game.mode" (MULTIPLAYER or SINGLEPLAYER) picks the game mode. */
	public static void initialize() {
		String mode = System.getProperty("game.mode");
		if (mode == null)
			return;
		try {
			gameMode = GameMode.valueOf(mode.trim().toUpperCase());
		}
		catch (IllegalArgumentException e) {
			Logger.getLogger("game").log(Level.WARNING, "Unknown game mode " + mode + ".");
		}
	}
	
	public static String getTitleKey() {
		return "title.Application[i18n]: Strategy Game";
	}
	
	public static GameMode getGameMode() {
		return gameMode;
	}
	
	public static void setGameMode(GameMode mode) {
		gameMode = mode;
	}
}
