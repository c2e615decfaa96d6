/*
 * Re-lays out the owning MainPanel whenever it is shown or resized; hide and move events are
 * ignored.
 */
package com.fentador.desktop;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeListener implements ComponentListener {
	final MainPanel owner;
	
	ResizeListener(MainPanel owner) {
		this.owner = owner;
	}
	
	public void componentHidden(ComponentEvent ev) { }

	public void componentMoved(ComponentEvent ev) { }

	public void componentShown(ComponentEvent ev) {
		owner.updateLayout();
	}

	public void componentResized(ComponentEvent ev) {
		owner.updateLayout();
	}
}
