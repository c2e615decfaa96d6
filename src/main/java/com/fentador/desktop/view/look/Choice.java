package com.fentador.desktop.view.look;

/*** Choice: the answer to a confirm dialog ***/

public enum Choice {
	YES, NO
}
