/*
 * Carries out a confirmed trigger removal, then refreshes the stats screen's trigger list and map.
 */
package game;

import com.fentador.desktop.view.look.Choice;
import com.fentador.desktop.view.look.ChoiceListener;

class RemoveTriggerConfirm implements ChoiceListener {

    final Country country;
    final int index;
    final RemoveTriggerListener editor;

    RemoveTriggerConfirm(final RemoveTriggerListener editor, final Country country, final int index) {
        this.editor = editor;
        this.country = country;
        this.index = index;
    }

    public void onChoice(final Choice answer) {
        // Only a YES answer removes anything. The row index was fixed when the confirmation was
        // created.
        if (answer == Choice.YES) {
            country.getTriggers().remove(index);
            editor.panel.triggerList.setListData(editor.panel.getTriggerItems(country));
            editor.panel.triggerList.revalidate();
            // After removal, the first remaining trigger is selected. An emptied list is left
            // without a selection.
            if (country.getTriggers().size() > 0) {
                editor.panel.triggerList.setSelectedIndex(0);
            }
            editor.panel.mapPanel.repaint();
        }
    }
}
