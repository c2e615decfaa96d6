/*
 * Lets a controller change the shown screen by state and toggle activity.
 */
package com.fentador.desktop;

public interface ScreenHost {
	public void pushState(ScreenState state);
	public void replaceState(ScreenState state);
	
	public void activate();
	public void deactivate();
}
