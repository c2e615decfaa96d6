/*
 * Dialog in the scenario editor that picks one country other than the one being edited, and the
 * Mode held towards it. The country list is copied from the scenario with the edited country's
 * entry removed, so combo indices map straight onto that copy. The mode combo lists Mode values in
 * declaration order, so its index equals the ordinal. Changing the country looks up the matching
 * entry in the given relations list and preselects its mode.
 */
package game;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/*** Relation Dialog: picks another country and the Mode towards it ***/
class RelationDialog extends ZoneDialog {

	final JComboBox countryBox = new JComboBox(), modeBox = new JComboBox();
	private final List countries, relations;

	/** Offers the countries but the selected one; shows the mode already held towards the chosen one. */
	RelationDialog(StatsScreen panel, String title, List relations) {
		super(panel, title);
		this.relations = relations;
		countries = new ArrayList(panel.getScenario().getCountries());
		countries.remove(panel.getRelationCountryIndex());
		for (int i = 0; i < countries.size(); i++) {
			countryBox.addItem(((Country) countries.get(i)).getName());
		}
		for (Mode mode : Mode.values()) {
			modeBox.addItem(Messages.get(mode.getI18n()));
		}
		countryBox.addActionListener(this);
		showMode();
		body.removeAll();
		body.setLayout(new GridLayout(2, 2, 8, 8));
		body.add(new JLabel(Messages.get("label.Country[i18n]: Country")));
		body.add(countryBox);
		body.add(new JLabel(Messages.get("label.Relation[i18n]: Relation")));
		body.add(modeBox);
		pack();
	}

	private void showMode() {
		// A country with no entry in relations shows NEUTRAL; countries are matched by identity,
		// and if several entries match, the last one wins.
		Mode mode = Mode.NEUTRAL;
		for (Object relation : relations) {
			if (((Country.Relation) relation).country == getCountry()) {
				mode = ((Country.Relation) relation).mode;
			}
		}
		modeBox.setSelectedIndex(mode.ordinal());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == countryBox) {
			showMode();
		} else {
			// Any other source goes to ZoneDialog's own handling.
			super.actionPerformed(e);
		}
	}

	/** The chosen country, null if there is none. */
	public Country getCountry() {
		int i = countryBox.getSelectedIndex();
		return i < 0 ? null : (Country) countries.get(i);
	}

	public Mode getMode() {
		// Needs a selected mode, because the combo index is used directly as the Mode ordinal.
		return Mode.values()[modeBox.getSelectedIndex()];
	}
}
