/*
 * Builds a fixed-size panel for choosing a guild member action. It holds a bold heading, a
 * dropdown of five actions, and Execute and Cancel buttons. Execute gets an ExecuteListener
 * created with this panel and the guild, and Cancel gets a CancelListener created with this panel.
 * The listener list and the dropdown are package-visible, so those classes can reach them. The
 * heading color is set through setColoring, which the constructor calls last.
 */
package game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MemberActionPanel extends JPanel {

    /**
     * A raw list that addListener appends to without a duplicate check. Adding the same listener
     * twice stores it twice.
     */
    List listeners = new ArrayList();
    private static final Color backgroundColor = new Color(0xf0f0f0);
    /**
     * Holds whatever setColoring last received. The constructor sets it to the default background
     * color.
     */
    private Color coloring = null;

    private JLabel actionLabel = null;

    /**
     * Item indices follow the order of the addItem calls: 0 Make Owner, 1 Make Admin, 2 Make Honor
     * Member, 3 Make Standard Member, 4 Remove Member. Code that reads the selected index depends
     * on this order.
     */
    JComboBox actionDropdown = null;

    public MemberActionPanel(Guild guild) {
        super();
        setOpaque(false);
        // Zero-width borders around a single fill cell fix the content at 320 by 220 pixels,
        // whatever space the parent offers.
        setLayout(new FormLayout(
                "0px, fill:320px, 0px",     // column spcs
                "0px, fill:220px, 0px")        // row spcs
                );

        JPanel basePanel = new JPanel();
        basePanel.setOpaque(false);
        // The rows are a 4px margin, the heading, a 2px gap, the dropdown, a growing filler, the
        // button row and a 4px margin. The filler pushes the buttons to the bottom of the 220px
        // height.
        basePanel.setLayout(new FormLayout(
                "4px, fill:1px:grow, 4px",     // column spcs
                "4px, pref, 2px, pref, fill:1px:grow, pref, 4px")        // row spcs
                );
        add(basePanel, CC.xy(2, 2));

        actionLabel = new JLabel(Messages.get("label.MemberAction[i18n]: Member Action"));
        actionLabel.setFont(actionLabel.getFont().deriveFont(Font.BOLD));
        basePanel.add(actionLabel, CC.xy(2, 2));

        actionDropdown = new JComboBox();
        actionDropdown.addItem(Messages.get("label.MakeOwner[i18n]: Make Owner"));
        actionDropdown.addItem(Messages.get("label.MakeAdmin[i18n]: Make Admin"));
        actionDropdown.addItem(Messages.get("label.MakeHonorMember[i18n]: Make Honor Member"));
        actionDropdown.addItem(Messages.get("label.MakeStandardMember[i18n]: Make Standard Member"));
        actionDropdown.addItem(Messages.get("label.RemoveMember[i18n]: Remove Member"));
        basePanel.add(actionDropdown, CC.xy(2, 4));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        // Two 110px button columns with a 2px gap give a 222px wide row that is 27px tall.
        buttonPanel.setLayout(new FormLayout(
                "0px, 110px, 2px, 110px, 0px",     // column spcs
                "0px, 27px, 0px")        // row spcs
                );
        basePanel.add(buttonPanel, CC.xy(2, 6));

        ActionButton executeButton = new ActionButton(Messages.get("action.Execute[i18n]: Execute"));
        executeButton.addActionListener(new ExecuteListener(this, guild));
        buttonPanel.add(executeButton, CC.xy(2, 2));

        ActionButton cancelButton = new ActionButton(Messages.get("action.Cancel[i18n]: Cancel"));
        cancelButton.addActionListener(new CancelListener(this));
        buttonPanel.add(cancelButton, CC.xy(4, 2));

        // This call must come after actionLabel is created, because setColoring writes to the
        // label's foreground.
        setColoring(backgroundColor);
    }

    /**
     * The stored color is applied only to the heading label, not to the panel's background.
     */
    public void setColoring(Color coloring) {
        this.coloring = coloring;
        actionLabel.setForeground(coloring);
    }

    public void addListener(MemberListener listener) {
        listeners.add(listener);
    }

}
