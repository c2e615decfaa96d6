/*
 * Base for screens that share a side panel and an info panel; adoptPanels hands them from the
 * previous screen to the next or builds new ones for the current game mode.
 */
package com.fentador.desktop;

import game.AppSettings;
import game.GameMode;
import game.OnlineInfoPanel;
import game.OnlineSidePanel;
import game.SinglePlayerInfoPanel;
import game.SinglePlayerSidePanel;

import javax.swing.JPanel;

public abstract class Screen extends JPanel {
	private JPanel sidePanel;
	private JPanel infoPanel;
	
	public void adoptPanels(Screen previous, boolean clear) {
		if (previous != null) {
			sidePanel = previous.sidePanel;
			infoPanel = previous.infoPanel;
			
			// The previous screen detaches the panels before this one takes them; its fields are
			// then cleared so only one screen holds them.
			previous.releasePanels(sidePanel, infoPanel);

			previous.sidePanel = null;
			previous.infoPanel = null;
			
			if (clear) {
				// With clear, the previous panels are still released but dropped, so fresh ones
				// are built below.
				sidePanel = null;
				infoPanel = null;
			}
		}
		
		if (sidePanel == null) {
			// Multiplayer mode gets online panels; every other mode gets single-player ones.
			if (AppSettings.getGameMode() == GameMode.MULTIPLAYER) {
				sidePanel = new OnlineSidePanel();
			}
			else {
				sidePanel = new SinglePlayerSidePanel();
			}
		}
		
		if (infoPanel == null) {
			if (AppSettings.getGameMode() == GameMode.MULTIPLAYER) {
				infoPanel = new OnlineInfoPanel();
			}
			else {
				infoPanel = new SinglePlayerInfoPanel();
			}
		}
		
		layoutPanels(sidePanel, infoPanel);
	}
	
	protected abstract void layoutPanels(JPanel sidePanel, JPanel infoPanel);
	protected abstract void releasePanels(JPanel sidePanel, JPanel infoPanel);
}
