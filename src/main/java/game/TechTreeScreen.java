/*
 * A titled tech-tree screen for the given state; it adds nothing beyond the content that
 * initContent sets up.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Tech Tree ***/
public class TechTreeScreen extends MainPanel {
	public TechTreeScreen(ReportScreen state) {
		super(state, Messages.get("label.TechTree[i18n]: Tech Tree"));
		initContent();
	}
}
