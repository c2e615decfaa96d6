/*
 * Text menu button, optionally emphasized, whose preferred size is always 160 by 40 pixels
 * regardless of its text.
 */
package com.fentador.desktop;

import game.MenuButton;

import java.awt.Dimension;

class WideButton extends MenuButton {
	final MainPanel owner;
	
	WideButton(MainPanel owner, String text, boolean emphasize) {
		super(text, emphasize);
		
		this.owner = owner;
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(160, 40);
	}
}
