package com.fentador.desktop;

import java.util.ArrayList;
import java.util.List;

/*** App Controller: the stack of states, shown on every screen host ***/

public class AppController {
	private final List listeners = new ArrayList();
	private final List states = new ArrayList();
	
	public void addListener(ScreenHost host) {
		listeners.add(host);
	}
	
	public ScreenState getState() {
		return states.isEmpty() ? null : (ScreenState)states.get(states.size() - 1);
	}
	
	/** Shows the state on top of the current one, carrying the side and info panels over. */
	public void pushState(ScreenState state) {
		states.add(state);
		for (int i = 0; i < listeners.size(); i++)
			((ScreenHost)listeners.get(i)).pushState(state);
	}
	
	/** Shows the state in place of the current one, with new side and info panels. */
	public void replaceState(ScreenState state) {
		if (!states.isEmpty())
			states.remove(states.size() - 1);
		states.add(state);
		for (int i = 0; i < listeners.size(); i++)
			((ScreenHost)listeners.get(i)).replaceState(state);
	}
	
	/** Drops the current state and shows the previous one again; the first state stays. */
	public void back() {
		if (states.size() < 2)
			return;
		states.remove(states.size() - 1);
		ScreenState previous = getState();
		for (int i = 0; i < listeners.size(); i++)
			((ScreenHost)listeners.get(i)).pushState(previous);
	}
}
