/*
 * Tests the scenario editor's zone, relation and trigger controls by pressing the buttons of a
 * freshly built StatsScreen and answering the dialogs they open. Each test gets its own screen and
 * disposes every window afterwards, so no dialog lingers into the next test. Dialogs are found
 * among the showing windows by their type, and confirm dialogs are answered by clicking the button
 * with the given text.
 */
package game;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.fentador.desktop.AppController;

/*** The scenario editor, through the listeners on a StatsScreen over the shipped scenario ***/
public class EditorTest {

	StatsScreen screen;

	@Before
	public void open() {
		screen = new StatsScreen(new CampaignScreen(new AppController()));
	}

	@After
	public void close() {
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	/** The one showing dialog of that type. */
	static <T extends JDialog> T dialog(Class<T> type) {
		for (Window w : Window.getWindows()) {
			// Asking for a plain JDialog skips zone dialogs, so it finds the confirm dialog and
			// not a name dialog. The first match wins, and null means none is showing.
			if (w.isShowing() && type.isInstance(w) && (type != JDialog.class || !(w instanceof ZoneDialog))) {
				return type.cast(w);
			}
		}
		return null;
	}

	/** Clicks the button with that text on the showing confirm dialog. */
	static void answer(String text) {
		assertTrue(click(dialog(JDialog.class), text));
	}

	/**
	 * Searches depth first and clicks the first button whose text matches exactly. It returns
	 * false when there is none, which answer turns into a failed assertion.
	 */
	static boolean click(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				((AbstractButton) child).doClick();
				return true;
			}
			if (child instanceof Container && click((Container) child, text)) {
				return true;
			}
		}
		return false;
	}

	void newZone(String name) {
		screen.zoneNewButton.doClick();
		ZoneDialog d = dialog(ZoneDialog.class);
		d.setZoneName(name);
		// OK with a blank name adds nothing, as the next test checks.
		d.okButton.doClick();
	}

	List zones() {
		return screen.getZoneList().getZones();
	}

	@Test
	public void selectingZoneEnablesEditAndDelete() {
		assertFalse(screen.zoneEditButton.isEnabled() || screen.zoneDeleteButton.isEnabled());
		newZone("North");
		screen.zoneList.setSelectedIndex(0);
		assertTrue(screen.zoneEditButton.isEnabled() && screen.zoneDeleteButton.isEnabled());
		// Selecting a zone also switches the screen into zone edit mode.
		assertEquals(PanelMode.ZONE_EDT, screen.mode);
		screen.zoneList.clearSelection();
		assertFalse(screen.zoneEditButton.isEnabled() || screen.zoneDeleteButton.isEnabled());
	}

	@Test
	public void newZoneAddsNamedZoneButNotEmpty() {
		// " North " is stored trimmed as North, and the blank name adds no zone. The new zone ends
		// up selected at index 0.
		newZone(" North ");
		newZone("  ");
		assertEquals(1, zones().size());
		assertEquals("North", ((Zone) zones().get(0)).getName());
		assertEquals(0, screen.getSelectedZoneIndex());
	}

	@Test
	public void editZoneRenamesIt() {
		newZone("North");
		screen.zoneEditButton.doClick();
		ZoneDialog d = dialog(ZoneDialog.class);
		assertEquals("North", d.getZoneName());
		d.setZoneName("South");
		d.okButton.doClick();
		assertEquals("South", ((Zone) zones().get(0)).getName());
		assertEquals("South", screen.zoneList.getModel().getElementAt(0));
	}

	@Test
	public void deleteZoneOnYesOnly() {
		newZone("North");
		screen.zoneDeleteButton.doClick();
		answer("No");
		assertEquals(1, zones().size());
		screen.zoneDeleteButton.doClick();
		answer("Yes");
		assertTrue(zones().isEmpty());
		assertFalse(screen.zoneDeleteButton.isEnabled());
	}

	@Test
	public void addAndRemoveRelation() {
		screen.relationAddButton.doClick();
		assertNull("no country, no dialog", dialog(RelationDialog.class));
		screen.relationCountryList.setSelectedIndex(0);
		// As the asserts show, picking the box's first entry relates the selected first country to
		// the scenario's second.
		Country country = (Country) screen.getScenario().getCountries().get(0);
		Country other = (Country) screen.getScenario().getCountries().get(1);
		screen.relationAddButton.doClick();
		RelationDialog d = dialog(RelationDialog.class);
		d.countryBox.setSelectedIndex(0);
		d.modeBox.setSelectedIndex(Mode.AT_WAR.ordinal());
		d.okButton.doClick();
		// The added relation is the last one, so row counts the relations that existed before it,
		// and the list then shows row + 1 entries.
		int row = country.getRelations().size() - 1;
		Country.Relation added = (Country.Relation) country.getRelations().get(row);
		assertSame(other, added.country);
		assertEquals(Mode.AT_WAR, added.mode);
		assertEquals(row + 1, screen.relationList.getModel().getSize());

		screen.relationRemoveButton.doClick();
		// Remove with no row selected opens no confirm dialog.
		assertNull("no row, no confirm", dialog(JDialog.class));
		screen.relationList.setSelectedIndex(row);
		screen.relationRemoveButton.doClick();
		answer("No");
		assertEquals(row + 1, country.getRelations().size());
		screen.relationRemoveButton.doClick();
		answer("Yes");
		assertEquals(row, country.getRelations().size());
		assertFalse(country.getRelations().contains(added));
	}

	@Test
	public void triggersOfACountry() {
		assertFalse(screen.triggerAddButton.isEnabled() || screen.triggerRemoveButton.isEnabled());
		screen.triggerCountryList.setSelectedIndex(1);
		assertTrue(screen.triggerAddButton.isEnabled());
		assertFalse(screen.triggerRemoveButton.isEnabled());
		assertEquals(TriggerState.DISABLED, screen.triggerState);
		Country country = (Country) screen.getScenario().getCountries().get(1);
		// The blank name adds no trigger, so three tries leave two, Rain then Storm. Removing the
		// first leaves Storm, selected at index 0.
		for (String name : new String[] {"Rain", "", "Storm"}) {
			screen.triggerAddButton.doClick();
			TriggerDialog d = dialog(TriggerDialog.class);
			d.setZoneName(name);
			d.okButton.doClick();
		}
		assertEquals(2, country.getTriggers().size());
		screen.triggerList.setSelectedIndex(0);
		assertTrue(screen.triggerRemoveButton.isEnabled());
		screen.triggerRemoveButton.doClick();
		answer("Yes");
		assertEquals(1, country.getTriggers().size());
		assertEquals("Storm", screen.triggerList.getModel().getElementAt(0));
		assertEquals(0, screen.getSelectedTriggerIndex());
		// Switching to the first country shows that country's own, empty trigger list and disables
		// Remove.
		screen.triggerCountryList.setSelectedIndex(0);
		assertEquals(0, screen.triggerList.getModel().getSize());
		assertFalse(screen.triggerRemoveButton.isEnabled());
	}
}
