/*
 * Builds a three-column editor for the scenario taken from the given screen state: zones, country
 * relations and country triggers. Each column is titled and holds a single-selection list area
 * above a row of buttons. The lists show name strings built from the scenario's items. Selection
 * listeners tie the lists together: picking a relation country refills the relation list, while
 * the zone and trigger lists pass their events to separate listener classes. Those listener
 * classes get this screen and can use its public index getters and refresh methods. The mode and
 * trigger state fields are only stored here.
 */
package game;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import com.fentador.desktop.MainPanel;

/*** Stats Screen: the scenario editor (zones; relations and triggers of the countries) ***/
public class StatsScreen extends MainPanel {

	/**
	 * Each list holds plain name strings, so a row's index is its only link back to the scenario
	 * object it shows.
	 */
	final JList zoneList = new JList(), relationCountryList = new JList(), relationList = new JList(),
			triggerCountryList = new JList(), triggerList = new JList();
	final JButton zoneNewButton, zoneEditButton, zoneDeleteButton, relationAddButton, relationRemoveButton,
			triggerAddButton, triggerRemoveButton;
	/**
	 * The three columns are added to this one-row grid in the order that column is called, with 8
	 * pixels between them.
	 */
	final JPanel mapPanel = new JPanel(new GridLayout(1, 3, 8, 0));
	private final Scenario scenario;
	PanelMode mode;
	TriggerState triggerState;

	public StatsScreen(CampaignScreen state) {
		super(state, Messages.get("label.ScenarioEditor[i18n]: Scenario Editor"));
		initContent();
		scenario = state.getScenario();
		zoneNewButton = button("label.New[i18n]: New", new NewZoneListener(this), true);
		// Edit, Delete and both trigger buttons start disabled, while New and both relation
		// buttons start enabled; nothing in this class enables them later.
		zoneEditButton = button("label.Edit[i18n]: Edit", new EditZoneAction(this), false);
		zoneDeleteButton = button("label.Delete[i18n]: Delete", new DeleteZoneAction(this), false);
		relationAddButton = button("label.Add[i18n]: Add", new NewRelationListener(this), true);
		relationRemoveButton = button("label.Remove[i18n]: Remove", new RemoveRelationListener(this), true);
		triggerAddButton = button("label.Add[i18n]: Add", new NewTriggerListener(this), false);
		triggerRemoveButton = button("label.Remove[i18n]: Remove", new RemoveTriggerListener(this), false);
		// Both country lists get the same names in scenario order, so a selected index in either
		// list is also an index into getCountries.
		relationCountryList.setListData(names(scenario.getCountries()));
		triggerCountryList.setListData(names(scenario.getCountries()));
		refreshZones(-1);
		zoneList.addListSelectionListener(new ZoneSelectionListener(this));
		// An inline listener is enough here, because a change of relation country only needs the
		// relation list rebuilt.
		relationCountryList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				refreshRelations();
			}
		});
		triggerCountryList.addListSelectionListener(new TriggerSelectionListener(this));
		triggerList.addListSelectionListener(new TriggerRemoveListener(this));
		column("label.Zones[i18n]: Zones", scroll(zoneList), zoneNewButton, zoneEditButton, zoneDeleteButton);
		column("label.Relations[i18n]: Relations", lists(relationCountryList, relationList), relationAddButton, relationRemoveButton);
		column("label.Triggers[i18n]: Triggers", lists(triggerCountryList, triggerList), triggerAddButton, triggerRemoveButton);
		JPanel p = getContentPanel();
		p.setLayout(new BorderLayout());
		// mapPanel fills the center of the content panel and holds all three columns.
		p.add(mapPanel, BorderLayout.CENTER);
	}

	private static JButton button(String key, ActionListener listener, boolean enabled) {
		JButton button = new JButton(Messages.get(key));
		button.addActionListener(listener);
		button.setEnabled(enabled);
		return button;
	}

	/** The country list above the item list. */
	private static JPanel lists(JList countries, JList items) {
		JPanel lists = new JPanel(new GridLayout(2, 1, 0, 8));
		lists.add(scroll(countries));
		lists.add(scroll(items));
		return lists;
	}

	private static JScrollPane scroll(JList list) {
		// Every list is wrapped through this method, so each list allows only one selected row,
		// and each index getter returns a single row.
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		return new JScrollPane(list);
	}

	/** Adds a titled column, its buttons below. */
	private void column(String key, JComponent center, JButton... buttons) {
		JPanel column = new JPanel(new BorderLayout(0, 4)), row = new JPanel();
		column.setBorder(BorderFactory.createTitledBorder(Messages.get(key)));
		column.add(center, BorderLayout.CENTER);
		for (JButton button : buttons) {
			row.add(button);
		}
		column.add(row, BorderLayout.SOUTH);
		mapPanel.add(column);
	}

	private static String[] names(List items) {
		String[] names = new String[items.size()];
		for (int i = 0; i < names.length; i++) {
			// Each element is cast to NamedItem, so an element of any other type throws
			// ClassCastException; an empty list gives an empty array.
			names[i] = ((NamedItem) items.get(i)).getName();
		}
		return names;
	}

	/** Refills the zone list and selects the given row (none if negative). */
	void refreshZones(int selected) {
		// setListData replaces the model, which clears the old selection, so a negative index
		// leaves no row selected.
		zoneList.setListData(names(getZoneList().getZones()));
		zoneList.setSelectedIndex(selected);
		mapPanel.repaint();
	}

	/** Refills the relation list from the selected relation country. */
	void refreshRelations() {
		int index = getRelationCountryIndex();
		// When no country is selected, the index is -1 and an empty list is used, so the relation
		// list is cleared instead of calling get(-1).
		List relations = index < 0 ? new ArrayList() : ((Country) scenario.getCountries().get(index)).getRelations();
		String[] rows = new String[relations.size()];
		for (int i = 0; i < rows.length; i++) {
			Country.Relation relation = (Country.Relation) relations.get(i);
			// Each row reads "country name: translated mode", where the mode is looked up in
			// Messages by its i18n key.
			rows[i] = relation.country.getName() + ": " + Messages.get(relation.mode.getI18n());
		}
		relationList.setListData(rows);
	}

	public Scenario getScenario() {
		return scenario;
	}

	public ZoneList getZoneList() {
		return scenario.getZoneList();
	}

	/**
	 * JList returns -1 when no row is selected, so callers must check for it before using the
	 * index on a scenario list.
	 */
	public int getSelectedZoneIndex() {
		return zoneList.getSelectedIndex();
	}

	public int getRelationCountryIndex() {
		return relationCountryList.getSelectedIndex();
	}

	public int getSelectedRelationIndex() {
		return relationList.getSelectedIndex();
	}

	public int getTriggerCountryIndex() {
		return triggerCountryList.getSelectedIndex();
	}

	public int getSelectedTriggerIndex() {
		return triggerList.getSelectedIndex();
	}

	/** The names of the country's triggers; none for no country. */
	public Object[] getTriggerItems(Country country) {
		return country == null ? new Object[0] : names(country.getTriggers());
	}

	public void setMode(PanelMode mode) {
		this.mode = mode;
	}

	public void setTriggerState(TriggerState triggerState) {
		this.triggerState = triggerState;
	}
}
