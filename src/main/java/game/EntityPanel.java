package game;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/*** Entity Panel: chooses an army (entry 0 = none) and whether its ruler goes along ***/

public class EntityPanel extends JPanel {

	final JComboBox entityDropdown = new JComboBox();
	final JCheckBox rulerCheckBox = new JCheckBox(Messages.get("label.MoveRuler[i18n]: Move ruler"));

	/** rulerFlags: per entity, true when its ruler box starts cleared */
	public EntityPanel(List names, List rulerFlags) {
		entityDropdown.addItem(Messages.get("label.ChooseArmy[i18n]: Choose an army"));
		for (Object name : names) entityDropdown.addItem(name);
		entityDropdown.addItemListener(new RulerCheckListener(this, rulerFlags));
		rulerCheckBox.setVisible(false);
		add(entityDropdown);
		add(rulerCheckBox);
	}
}
