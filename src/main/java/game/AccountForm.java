/*
 * Lays out label and field rows two columns wide. With register set it adds optional e-mail and
 * referrer rows and a Register button; otherwise it fills username and password from Settings and
 * shows a Login button. The button sits in the right cell of the last row.
 */
package game;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/*** Account Form: the login form, or with e-mail and custom fields the register form ***/

public class AccountForm extends JPanel {

	final JTextField usernameField = new JTextField(16);
	final JPasswordField passwordField = new JPasswordField(16);
	final JTextField emailField = new JTextField(16);
	final JTextField customField = new JTextField(16);
	final JButton button;
	final List<FlagCallback> listeners = new ArrayList<FlagCallback>();

	AccountForm(boolean register) {
		// Zero rows lets GridLayout add as many label-field rows as needed.
		super(new GridLayout(0, 2, 4, 4));
		setOpaque(false);
		addRow("label.Username[i18n]: Username", usernameField);
		addRow("label.Password[i18n]: Password", passwordField);
		if (register) {
			addRow("label.EmailOptional[i18n]: E-Mail (optional)", emailField);
			addRow("label.CustomOptional[i18n]: Referrer (optional)", customField);
			button = new MenuButton(Messages.get("label.Register[i18n]: Register"));
		} else {
			// remembered from the last login
			usernameField.setText(Settings.getUsername());
			passwordField.setText(Settings.getPassword());
			button = new MenuButton(Messages.get("label.Login[i18n]: Login"));
		}
		// The empty label fills the left cell so the button lines up under the fields.
		add(new JLabel());
		add(button);
	}

	private void addRow(String key, JComponent field) {
		add(new JLabel(Messages.get(key)));
		add(field);
	}
}
