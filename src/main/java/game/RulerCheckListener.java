/*
 * Keeps the ruler checkbox in step with the entity dropdown, using one stored flag per non-first
 * entry.
 */
package game;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

class RulerCheckListener implements ItemListener {

    final List rulerFlags;
    final EntityPanel panel;

    RulerCheckListener(final EntityPanel panel, final List rulerFlags) {
        this.panel = panel;
        this.rulerFlags = rulerFlags;
    }

    public void itemStateChanged(final ItemEvent event) {
        final int index = panel.entityDropdown.getSelectedIndex();
        // Entry 0 has no ruler option, so the box is hidden and cleared. Entry n reads flag n-1;
        // for example, entry 2 uses rulerFlags.get(1). The box is checked when that flag is false.
        if (index == 0) {
            panel.rulerCheckBox.setVisible(false);
            panel.rulerCheckBox.setSelected(false);
        } else {
            panel.rulerCheckBox.setVisible(true);
            panel.rulerCheckBox.setSelected(!(Boolean) rulerFlags.get(index - 1));
        }
    }
}
