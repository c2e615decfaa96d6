/*
 * Menu button showing an icon, whose preferred size is always 40 by 40 pixels whatever the icon's
 * own size.
 */
package com.fentador.desktop;

import game.MenuButton;

import java.awt.Dimension;

import javax.swing.Icon;

class IconButton extends MenuButton {
	final MainPanel owner;
	
	IconButton(MainPanel owner, Icon icon) {
		super(icon);
		
		this.owner = owner;
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(40, 40);
	}
}
