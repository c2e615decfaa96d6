/*
 * Main application frame: it takes title, icon and cursor from the look and feel, sizes itself
 * from the stored screen settings and hosts a ScreenHostPanel tied to the controller.
 */
package com.fentador.desktop;

import game.AppSettings;
import game.ConfigStore;
import game.Messages;
import game.WindowLayout;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class MainWindow extends JFrame {
	
	MainWindow(AppController controller) {
		super(Messages.get(AppSettings.getTitleKey()));
		
		Image icon = (Image)UIManager.get("Window.icon");
		if (icon != null)
			this.setIconImage(icon);
		
		this.addComponentListener(new WindowSizeListener(this));
		
		Cursor cursor = (Cursor)UIManager.get("Cursor.default");
		if (cursor != null)
			this.setCursor(cursor);
		
		// Closing does nothing by itself; WindowCloseListener decides what the close button does.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new WindowCloseListener(this, controller));
		
		this.setBackground(Color.BLACK);
		WindowLayout.apply(this, ConfigStore.isFullScreen(), ConfigStore.getScreenMode());
		
		// Windowed mode also applies the saved width and height after the screen mode.
		if (!ConfigStore.isFullScreen())
			WindowLayout.apply(this, ConfigStore.getWindowWidth(), ConfigStore.getWindowHeight());
		
		ScreenHostPanel panel = new ScreenHostPanel(controller);
		// The panel gets the frame's size before it becomes the content pane.
		panel.setSize(this.getSize());
		this.setContentPane(panel);
		
		controller.addListener(new WindowAttachListener(this));
		
		this.setVisible(true);
		this.validate();
	}
}
