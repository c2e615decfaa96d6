/*
 * Action listener that calls stop on its ActionTarget each time the bound control fires, keeping a
 * reference to the owning MainPanel.
 */
package com.fentador.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopActionListener implements ActionListener {
	final ActionTarget target;
	final MainPanel owner;
	
	StopActionListener(MainPanel owner, ActionTarget target) {
		this.owner = owner;
		this.target = target;
	}
	
	public void actionPerformed(ActionEvent ev) {
		target.stop();
	}
}
