/*
 * Dialog panel that shows a serif title and an HTML message above one centered OK button.
 * showMessage fills both parts and opens the dialog, or closes it when either argument is null.
 * layoutContent places the given container as a fixed 300 by 240 box centered within this panel's
 * current size.
 */
package game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MessagePanel extends DialogPanel {

    private JLabel titleLabel;
    private HtmlTextArea textArea;

    public MessagePanel() {
        JPanel container = getContent();
        // The rows are a margin, the title, a gap, a 1px separator, a gap, the text area, a
        // growing filler, the button row and a margin. The filler keeps the OK button at the
        // bottom.
        container.setLayout(new FormLayout(
                "7px, fill:1px:grow, 7px",     // column spcs
                "7px, pref, 2px, fill:1px, 2px, pref, fill:1px:grow, pref, 7px")             // row spcs
                );
        Color color = new Color(0xd0d0d0);

        titleLabel = new JLabel();
        titleLabel.setFont(new Font("Serif", Font.BOLD, 18));
        titleLabel.setForeground(color);
        titleLabel.setHorizontalAlignment(JLabel.LEFT);
        titleLabel.setHorizontalTextPosition(JLabel.RIGHT);
        titleLabel.setIconTextGap(8);

        container.add(titleLabel, CC.xy(2, 2));
        JPanel separatorPanel = new JPanel();
        separatorPanel.setBackground(new Color(0x707070));
        separatorPanel.setOpaque(true);
        // The 1px fill row sizes this opaque grey panel into a horizontal rule under the title.
        container.add(separatorPanel, CC.xy(2, 4));
        textArea = new HtmlTextArea();
        textArea.setOpaque(false);
        // An alpha of 0 gives a fully transparent background, which together with setOpaque(false)
        // lets the dialog backdrop show through the text.
        textArea.setBackground(new Color(0, true));
        container.add(textArea, CC.xy(2, 6));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setOpaque(false);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        container.add(buttonPanel, CC.xy(2, 8));

        ActionButton okButton = new OkButton(this, Messages.get("action.OK[i18n]: OK"));
        okButton.addActionListener(new OkListener(this));
        buttonPanel.add(okButton);
    }

    public void showMessage(String title, String message) {
        // If either argument is null the dialog closes instead of showing a partial message.
        if (title == null || message == null) {
            super.setOpen(false);
        }
        else {
            // update text area
            titleLabel.setText(title);
            // The text area is cleared first, because append would otherwise add the new message
            // after the previous one.
            textArea.clear();
            // The message is placed inside the font element as given, so any tags it contains take
            // effect in the rendered text.
            textArea.append("<font face=\"Serif\" size=\"14\" color=\"#d0d0d0\">"+message+"</font>");
            super.setOpen(true);
        }
    }

    @Override
    protected void layoutContent(JPanel container) {
        int containerWidth = getWidth();
        int containerHeight = getHeight();

        // set panel coordinates
        int panelWidth = 300;
        int panelHeight = 240;
        // For an 800 by 600 panel the box lands at (250, 180). A panel narrower than 300 gives a
        // negative x, so the box is clipped on both sides.
        container.setLocation((containerWidth - panelWidth) / 2, (containerHeight - panelHeight) / 2);
        container.setSize(panelWidth, panelHeight);
    }

}
