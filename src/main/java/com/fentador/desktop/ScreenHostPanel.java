/*
 * Panel that shows one screen at a time and turns screen states from the controller into screens.
 * It starts on an intro screen and registers itself as a listener on the controller, which then
 * calls pushState or replaceState. Both go through switchState, which picks a screen class by the
 * state's runtime type, makes it current and moves the side and info panels over from the old
 * screen; push keeps those panels, replace makes new ones. activate and deactivate do nothing.
 */
package com.fentador.desktop;

import game.BattleReportScreen;
import game.BattleScreen;
import game.BuildingScreen;
import game.CampaignScreen;
import game.ChooseScreen;
import game.CityScreen;
import game.ConnectScreen;
import game.CreditsScreen;
import game.DetailScreen;
import game.DiplomacyScreen;
import game.EmpireScreen;
import game.EventScreen;
import game.GameOverScreen;
import game.GameScreen;
import game.GuildScreen;
import game.HelpScreen;
import game.HomeScreen;
import game.InfoScreen;
import game.IntroScreen;
import game.InventoryScreen;
import game.LoadingScreen;
import game.LobbyScreen;
import game.LoginScreen;
import game.MapViewScreen;
import game.MarketScreen;
import game.MenuScreen;
import game.MessageScreen;
import game.MultiplayerScreen;
import game.NewGameScreen;
import game.OptionsScreen;
import game.PlanetScreen;
import game.PlayerScreen;
import game.ProductionScreen;
import game.ProfileScreen;
import game.ProvinceScreen;
import game.QueueScreen;
import game.QuestScreen;
import game.RankingScreen;
import game.RealmPanel;
import game.RegisterScreen;
import game.ReinforceScreen;
import game.ReplayScreen;
import game.ReportScreen;
import game.ResearchScreen;
import game.ResourceScreen;
import game.SaveScreen;
import game.ScoreScreen;
import game.ScreenPanel;
import game.ServerListScreen;
import game.SettingsScreen;
import game.SplashScreen;
import game.StatsScreen;
import game.TechTreeScreen;
import game.TitleScreen;
import game.TradeScreen;
import game.TutorialScreen;
import game.UnitScreen;
import game.WorldMapScreen;
import game.AllianceScreen;
import game.ArmyScreen;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ScreenHostPanel extends ScreenPanel implements ScreenHost {
	
	private static Logger log = Logger.getLogger("com.fentador.desktop");
	
	public ScreenHostPanel(AppController controller) {
		super();
		
		// The intro screen is current before any state arrives, so the first switch has a screen
		// to take panels from.
		setScreen(new IntroScreen());
		controller.addListener(this);
	}
	
	// Creates the screen matching the given state and hands over the shared panels.
	private void switchState(ScreenState state, boolean clear) {
		// The current screen is treated as a Screen so its shared panels can be handed over.
		Screen curr = (Screen)getScreen();
		Screen next;
		
		// Checks run top to bottom and the first instanceof match wins, so a state that is a
		// subtype of several listed types gets the screen of the earliest one; a new state type
		// must go above any supertype it has here.
		if (state instanceof TitleScreen) {
			next = new ChooseScreen((TitleScreen)state);
		}
		else if (state instanceof EventScreen) {
			next = new ServerListScreen((EventScreen)state);
		}
		else if (state instanceof ReinforceScreen) {
			next = new MultiplayerScreen((ReinforceScreen)state);
		}
		else if (state instanceof ProvinceScreen) {
			next = new UnitScreen((ProvinceScreen)state);
		}
		else if (state instanceof GameScreen) {
			next = new CityScreen((GameScreen)state);
		}
		else if (state instanceof QueueScreen) {
			next = new DiplomacyScreen((QueueScreen)state);
		}
		else if (state instanceof HomeScreen) {
			next = new DetailScreen((HomeScreen)state);
		}
		else if (state instanceof PlanetScreen) {
			next = new LoginScreen((PlanetScreen)state);
		}
		else if (state instanceof MapViewScreen) {
			next = new GameOverScreen((MapViewScreen)state);
		}
		else if (state instanceof EmpireScreen) {
			next = new SaveScreen((EmpireScreen)state);
		}
		else if (state instanceof InventoryScreen) {
			next = new BuildingScreen((InventoryScreen)state);
		}
		else if (state instanceof ConnectScreen) {
			next = new TradeScreen((ConnectScreen)state);
		}
		else if (state instanceof ArmyScreen) {
			next = new BattleReportScreen((ArmyScreen)state);
		}
		else if (state instanceof NewGameScreen) {
			next = new ProductionScreen((NewGameScreen)state);
		}
		else if (state instanceof CreditsScreen) {
			next = new RealmPanel((CreditsScreen)state);
		}
		else if (state instanceof TutorialScreen) {
			next = new RankingScreen((TutorialScreen)state);
		}
		else if (state instanceof ReplayScreen) {
			next = new QuestScreen((ReplayScreen)state);
		}
		else if (state instanceof BattleScreen) {
			next = new MessageScreen((BattleScreen)state);
		}
		else if (state instanceof SplashScreen) {
			next = new LobbyScreen((SplashScreen)state);
		}
		else if (state instanceof PlayerScreen) {
			next = new MarketScreen((PlayerScreen)state);
		}
		else if (state instanceof ResourceScreen) {
			next = new WorldMapScreen((ResourceScreen)state);
		}
		else if (state instanceof OptionsScreen) {
			next = new SettingsScreen((OptionsScreen)state);
		}
		else if (state instanceof RegisterScreen) {
			next = new ResearchScreen((RegisterScreen)state);
		}
		else if (state instanceof MenuScreen) {
			next = new ProfileScreen((MenuScreen)state);
		}
		else if (state instanceof GuildScreen) {
			next = new ScoreScreen((GuildScreen)state);
		}
		else if (state instanceof CampaignScreen) {
			next = new StatsScreen((CampaignScreen)state);
		}
		else if (state instanceof HelpScreen) {
			next = new AllianceScreen((HelpScreen)state);
		}
		else if (state instanceof ReportScreen) {
			next = new TechTreeScreen((ReportScreen)state);
		}
		else if (state instanceof LoadingScreen) {
			next = new InfoScreen((LoadingScreen)state);
		}
		else {
			// An unknown state is logged and ignored, leaving the current screen and its panels
			// unchanged.
			log.log(Level.SEVERE, "State not supported: " + state);
			return;
		}
		
		// The new screen is made current first, then takes the panels from the one it replaces;
		// curr still refers to the old screen here.
		setScreen(next);
		next.adoptPanels(curr, clear);
	}
	
	public void pushState(ScreenState state) {
		// Keeps the previous screen's side and info panels.
		switchState(state, false);
	}
	
	public void replaceState(ScreenState state) {
		// Discards the previous panels so the new screen builds fresh ones for the current game
		// mode.
		switchState(state, true);
	}
	
	/**
	 * Nothing to do on activation or deactivation for this host.
	 */
	public void activate() {
		
	}
	
	public void deactivate() {
		
	}
}
