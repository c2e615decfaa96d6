/*
 * A panel titled Account on a MenuScreen state. Its content panel is switched to a BorderLayout
 * and holds a single AccountPanel filling the centre.
 */
package game;

import java.awt.BorderLayout;

import com.fentador.desktop.MainPanel;

/*** Profile Screen: the account panel ***/

public class ProfileScreen extends MainPanel {

	final AccountPanel account = new AccountPanel();

	public ProfileScreen(MenuScreen menu) {
		super(menu, Messages.get("label.Account[i18n]: Account"));
		initContent();
		getContentPanel().setLayout(new BorderLayout());
		getContentPanel().add(account, BorderLayout.CENTER);
	}
}
