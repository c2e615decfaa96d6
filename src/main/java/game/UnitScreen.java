/*
 * Loads the demo scenario once and lets its first empire try an army move. update rebuilds the
 * EntityPanel from the empire's items that hold troops and keeps those items in armies, in the
 * same order. move reads the chosen row and builds an ArmyMoveAction for all troops of that item.
 * It applies the action only if canApply allows it, shows the outcome and rebuilds the list. If
 * the scenario fails to load, the screen shows only the error text.
 */
package game;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import com.fentador.desktop.MainPanel;

/*** Unit Screen: in the demo scenario, the first empire moves an army (EntityPanel) to a chosen item ***/

public class UnitScreen extends MainPanel {

	GameState game;
	Empire empire;
	final List armies = new ArrayList();
	EntityPanel entityPanel;
	final JComboBox targetDropdown = new JComboBox();
	final JLabel result = new JLabel();

	public UnitScreen(ProvinceScreen state) {
		super(state, Messages.get("label.ArmyMove[i18n]: Army Move"));
		initContent();
		getContentPanel().setLayout(new FlowLayout());
		getContentPanel().add(result);
		try {
			game = ScenarioCodec.read(new BinaryReader(ResourceFinder.getStream("conf/scenario/demo.scenario")));
		}
		catch (Exception e) {
			result.setText(String.valueOf(e));
			// Returning here leaves game null and adds no Move button, so update and move are
			// never reached.
			return;
		}
		empire = game.getEmpires().get(0);
		// The dropdown rows follow the order of game.getItems, so the selected index picks the
		// target item directly.
		for (Item item : game.getItems()) targetDropdown.addItem(item.getName());
		JButton move = new JButton(Messages.get("action.Move[i18n]: Move"));
		move.addActionListener(e -> move());
		getContentPanel().add(targetDropdown);
		getContentPanel().add(move);
		update();
	}

	void update() {
		if (entityPanel != null) getContentPanel().remove(entityPanel);
		armies.clear();
		List names = new ArrayList(), flags = new ArrayList();
		for (Item item : game.getItemsOf(empire)) {
			if (item.getMilitary() > 0) {
				armies.add(item);
				names.add(item.getName() + " (" + item.getMilitary() + ")");
				// The flag is false only for the empire's ruler item and true for every other
				// army.
				flags.add(empire.getRulerItem() != item);
			}
		}
		entityPanel = new EntityPanel(names, flags);
		// Index 0 places the panel first, ahead of the result label.
		getContentPanel().add(entityPanel, 0);
		revalidate();
	}

	/** Moves all troops of the chosen army, with the ruler if ticked. */
	void move() {
		int index = entityPanel.entityDropdown.getSelectedIndex();
		// Row 0 returns without a move, and row n maps to armies entry n - 1; for example, row 2
		// picks armies entry 1.
		if (index == 0) return;
		Item source = (Item)armies.get(index - 1), target = game.getItems().get(targetDropdown.getSelectedIndex());
		ArmyMoveAction action = ArmyMoveAction.create(game, empire, 0, source, target, entityPanel.rulerCheckBox.isSelected(), source.getMilitary());
		boolean ok = action.canApply(game);
		// buildSteps runs only after canApply succeeds, and the result text then shows the
		// target's troop count as read afterwards.
		if (ok) action.buildSteps(game);
		result.setText(ok ? target.getName() + ": " + target.getMilitary() : Messages.get("label.NoMove[i18n]: This move is not possible."));
		update();
	}
}
