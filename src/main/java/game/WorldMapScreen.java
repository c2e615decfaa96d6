/*
 * A main panel titled World Map that builds its content as soon as it is made.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** World Map ***/
public class WorldMapScreen extends MainPanel {
	public WorldMapScreen(ResourceScreen state) {
		super(state, Messages.get("label.WorldMap[i18n]: World Map"));
		initContent();
	}
}
