package com.fentador.desktop.view.look;

import javax.swing.plaf.metal.MetalLookAndFeel;

/*** App Look and Feel: the JDK's Metal look under the application's name ***/

public class AppLookAndFeel extends MetalLookAndFeel {
	
	@Override
	public String getName() {
		return "AppLookAndFeel";
	}
}
