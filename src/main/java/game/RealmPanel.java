/*
 * Main panel that shows the joinable realms of the credits screen's group above a read-only,
 * wrapped description of that group. The layout gives the list a growing middle cell, then a 2px
 * gap and a preferred-height row for the description.
 */
package game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import com.fentador.desktop.MainPanel;

/*** Realm Panel ***/

public class RealmPanel extends MainPanel {

	public RealmPanel(CreditsScreen credits) {
		super(credits, Messages.get("label.Realm[i18n]: Realm") + ": " + Messages.get(credits.getGroup().getNameKey()));
		initContent();

		// configure main panel
		JPanel panel = getContentPanel();
	    panel.setLayout(new FormLayout("0px, fill:1px:grow, 0px", "0px, fill:1px:grow, 2px, pref, 0px"));
		
		// realm list panel
		RealmListPanel listPanel = new RealmListPanel(credits.getGroup(), GroupStatus.JOINABLE, false);
		// List selections go to a RealmSelectListener tied to this panel and the credits screen.
		listPanel.addSelectionListener(new RealmSelectListener(this, credits));
		panel.add(listPanel, CC.xy(2, 2));

		// label
		JTextArea label = new JTextArea(Messages.get(credits.getGroup().getDescriptionKey()));
		label.setFont(label.getFont().deriveFont(12.0f));
		// Color(0, true) is fully transparent, so the panel background shows through the text
		// area.
		label.setBackground(new Color(0, true));
		label.setLineWrap(true);
		label.setWrapStyleWord(true);
		label.setEditable(false);
		panel.add(label, CC.xy(2, 4)); 
	}
}
