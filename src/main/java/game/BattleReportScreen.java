/*
 * Screen titled Battle Report with the default Back button, built from an ArmyScreen state.
 */
package game;

import com.fentador.desktop.MainPanel;

/*** Battle Report ***/
public class BattleReportScreen extends MainPanel {
	public BattleReportScreen(ArmyScreen state) {
		super(state, Messages.get("label.BattleReport[i18n]: Battle Report"));
		initContent();
	}
}
