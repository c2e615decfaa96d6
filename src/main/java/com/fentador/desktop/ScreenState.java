package com.fentador.desktop;

/*** Screen State: what a screen shows; the controller keeps them so a screen can go back ***/

public abstract class ScreenState {
	protected final AppController controller;
	
	public ScreenState(AppController controller) {
		this.controller = controller;
	}
	
	public AppController getController() {
		return controller;
	}
	
	/** Shows the follow-up; a state without one goes back to the previous state. */
	public void advance() {
		controller.back();
	}
}
