/*
 * Modal background task that registers a new account from the register screen's fields and saves
 * the credentials on success. doInBackground returns null or the caught exception; done then shows
 * a success dialog whose close goes to a RegistrationCloseListener, or shows the exception message
 * as an error.
 */
package game;

import java.awt.Component;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.ModalWorker;

/*** Register Worker ***/

class RegisterWorker extends ModalWorker {

	RegisterWorker(RegisterScreen outer, Component parent) {
		super(parent);
		this.outer = outer;
	}

	@Override
	public Object doInBackground() {
		try {
			Session session = Game.getSession();
			ServerInfo serverInfo = session.getServerInfo();
			// Multiplayer mode requires matching client and server versions before any request is
			// sent.
			if (AppSettings.getGameMode() == GameMode.MULTIPLAYER && !Session.VERSION.equals(serverInfo.getVersion())) {
				throw new VersionException(Messages.get("error.WrongVersionText[i18n]: You are running an older version of the game. Please upgrade to the latest version. Thanks!"));
			}

			// get credentials			
			String account = outer.screen.usernameField.getText();
			String password = new String(outer.screen.passwordField.getPassword());
			// Empty email or custom fields are sent as null rather than as empty strings.
			String email = outer.screen.emailField.getText().equals("") ? null : outer.screen.emailField.getText();
			String custom = outer.screen.customField.getText().equals("") ? null : outer.screen.customField.getText();

			// register 
			session.getAuthRequest().register(account, password, email, custom, null);

			// remember credentials
			Settings.setUsername(account);
			// Reached only if register did not throw, so failed attempts leave stored credentials
			// unchanged.
			Settings.setPassword(password);
			Settings.save();

			return null;
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	public void done(Object result) {
		// close?
		if (result == null) {
			// show message
			String title = Messages.get("title.RegistrationSuccessful[i18n]: Registration Successful");
			String description = Messages.get("text.RegistrationSuccessfulInfo[i18n]: You have successfully registered. Please login with your account.");
			Dialogs.showInfo(outer.screen, title, description).addListener(new RegistrationCloseListener(this));
		} else {
			// handle error
			Exception e = (Exception)result;
			Dialogs.showError(outer.screen, Messages.get(e.getMessage()));
		}
	}

	final RegisterScreen outer;
}
