/*
 * Places the account form in the middle of the content panel. Pressing the form's button starts a
 * LoginWorker for this screen, and a reported login advances the screen state.
 */
package game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import com.fentador.desktop.MainPanel;

/*** Login Screen: the login form; a login goes on to the realm choice ***/

public class LoginScreen extends MainPanel implements ActionListener, FlagCallback {

	final AccountForm screen = new AccountForm(false);

	public LoginScreen(PlanetScreen planet) {
		super(planet, Messages.get("label.Login[i18n]: Login"));
		initContent();
		JPanel panel = getContentPanel();
		// The growing outer columns and rows keep the form at its preferred size in the centre
		// cell (2, 2).
		panel.setLayout(new FormLayout("fill:1px:grow, pref, fill:1px:grow", "fill:1px:grow, pref, fill:1px:grow"));
		panel.add(screen, CC.xy(2, 2));
		screen.button.addActionListener(this);
		screen.listeners.add(this);
	}

	public void actionPerformed(ActionEvent e) {
		new LoginWorker(this, this).execute();
	}

	public void onChanged(boolean loggedIn) {
		// Only a true flag advances; a report of false leaves the state where it is.
		if (loggedIn) state.advance();
	}
}
