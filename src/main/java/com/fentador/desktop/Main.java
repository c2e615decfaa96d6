/*
 * Entry point for the desktop client, as applet or application. The static initializer runs once
 * at class load and sets the app name, a default data directory, the look and feel and tooltip
 * timing. init and main post startup tasks to the Swing event thread, and stop runs a privileged
 * shutdown task. initRuntime sets up file logging, then starts the services in dependency order.
 */
package com.fentador.desktop;

import game.AppEnvironment;
import game.AppSettings;
import game.Bootstrapper;
import game.ConfigStore;
import game.DiagnosticsLog;
import game.GameLauncher;
import game.LogConfigurer;
import game.MetaInfo;
import game.ResourceRegistry;
import game.SessionService;
import game.TaskScheduler;

import com.fentador.desktop.view.look.AppLookAndFeel;

import java.io.IOException;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

public final class Main extends JApplet {
	
	static Logger log = Logger.getLogger("com.fentador.desktop");
	
	static {
		DiagnosticsLog.setAppName("AoC DT " + BuildInfo.getVersion());
		
		// A data directory given as a system property wins; otherwise a folder under the user's
		// home is used.
		if (System.getProperty("application.data.dir") == null) {
			System.setProperty("application.data.dir", 
					System.getProperty("user.home") + "/.AgeOfConquest");
		}
		
		try {
			// Lets Swing load the look and feel's UI classes; a failure only logs a warning and
			// startup continues.
			UIManager.getLookAndFeelDefaults().put("ClassLoader", AppLookAndFeel.class.getClassLoader());
			UIManager.setLookAndFeel(new AppLookAndFeel());
		}
		catch (Exception e) {
			log.log(Level.WARNING, "Error setting GUI Look & Feel.", e);
		}
		
		Bootstrapper.initialize();
		
		// Tooltips show after 300 ms, reshow at once when moving between components, and stay up
		// 120000 ms, two minutes.
		ToolTipManager.sharedInstance().setInitialDelay(300);
		ToolTipManager.sharedInstance().setReshowDelay(0);
		ToolTipManager.sharedInstance().setDismissDelay(120000);
	}
	
	static void initRuntime() {
		try {
			// Logging is set up first so later startup messages reach the file; an IOException is
			// logged and startup continues.
			LogConfigurer.reset();
			LogConfigurer.addFileHandler(
					AppEnvironment.get().getDataDir() + "/log/app_${time}.log", 
					Level.INFO
					);
			LogConfigurer.install();
		}
		catch (IOException e) {
			log.log(Level.SEVERE, "Error initializing logging system.", e);
		}
		
		log.log(Level.INFO, "AoC Release: " + BuildInfo.getVersion() + " | " + BuildInfo.getBuildDate());
		log.log(Level.INFO, "AoC Meta Version: " + MetaInfo.current.toString());
		
		TaskScheduler.getInstance().configure(60);
		
		AppSettings.initialize();
		ConfigStore.initialize();
		ResourceRegistry.initialize();
		
		// Reads its config from ConfigStore, so it must come after ConfigStore.initialize.
		SessionService.initialize(ConfigStore.getSessionConfig());
	}
	
	@Override
	public void init() {
		SwingUtilities.invokeLater(new InitTask(this));
	}
	
	@Override
	public void start() {}
	
	@Override
	public void stop() {
		shutdown();
	}
	
	@Override
	public void destroy() {}
	
	private void shutdown() {
		AccessController.doPrivileged(new StopTask(this));
	}
	
	public static void main(String[] args) {
		GameLauncher launcher = GameLauncher.create(AppEnvironment.get());
		
		try {
			// Pauses 2000 ms before posting startup; an interrupt only logs a warning.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			log.log(Level.WARNING, "Error during sleep.", e);
		}
		
		SwingUtilities.invokeLater(new StartupTask(launcher));
	}
}
