/*
 * Each action advances the owning MainPanel's state by calling advance on it.
 */
package com.fentador.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StateActionListener implements ActionListener {
	final MainPanel owner;
	
	StateActionListener(MainPanel owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent ev) {
		owner.state.advance();
	}
}
