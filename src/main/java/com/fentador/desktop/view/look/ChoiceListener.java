package com.fentador.desktop.view.look;

/*** Choice Listener: told the answer of a confirm dialog ***/

public interface ChoiceListener {
	public void onChoice(Choice choice);
}
