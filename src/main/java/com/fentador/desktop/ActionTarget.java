package com.fentador.desktop;

/*** Action Target: what the start and stop buttons of a screen run ***/

public interface ActionTarget {
	public void start();
	public void stop();
}
