/*
 * Builds the options screen: a titled panel whose content area holds one OptionsPanel, wired to a
 * locale listener and a view-size listener that both receive the given screen state.
 */
package game;

import java.awt.FlowLayout;

import com.fentador.desktop.MainPanel;

/*** Settings Screen: holds the options panel ***/

public class SettingsScreen extends MainPanel {

	public SettingsScreen(OptionsScreen state) {
		super(state, Messages.get("label.Options[i18n]: Options"));
		initContent();
		getContentPanel().setLayout(new FlowLayout());
		getContentPanel().add(new OptionsPanel(new LocaleListener(state), new ViewSizeListener(state)));
	}
}
