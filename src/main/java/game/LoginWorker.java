/*
 * Modal background task that logs the user in from the login screen's fields, then, for a user
 * player, loads stored data records and a page of realms. doInBackground returns null on success
 * or the caught exception, and done, run afterwards, either hides the screen and notifies its
 * listeners with true or shows the exception message as an error.
 */
package game;

import java.awt.Component;

import com.fentador.desktop.view.look.Dialogs;
import com.fentador.desktop.view.look.ModalWorker;

/*** Login Worker ***/

class LoginWorker extends ModalWorker {

	LoginWorker(LoginScreen outer, Component parent) {
		super(parent);
		this.outer = outer;
	}

	@Override
	public Object doInBackground() {
		try {
			Session session = Game.getSession();
			ServerInfo serverInfo = session.getServerInfo();
			// Only multiplayer mode requires the client version to equal the server's; a mismatch
			// aborts before any credentials are sent.
			if (AppSettings.getGameMode() == GameMode.MULTIPLAYER && !Session.VERSION.equals(serverInfo.getVersion())) {
				throw new VersionException(Messages.get("error.WrongVersionText[i18n]: You are running an older version of the game. Please upgrade to the latest version. Thanks!"));
			}

			// get credentials
			String account = outer.screen.usernameField.getText();
			String password = new String(outer.screen.passwordField.getPassword());
			String token = null;

			// login 
			AuthRequest authRequest = session.getAuthRequest();
			authRequest.login(account, password, token);

			// remember credentials
			Settings.setUsername(account);
			// Credentials are saved only after login succeeds, since a failed login throws past
			// these lines.
			Settings.setPassword(password);
			Settings.save();
			
			if (Game.getPlayer() instanceof UserPlayer && Game.getPlayer().getType().equals("User")) { // user mode?
				UserPlayer player = (UserPlayer)Game.getPlayer();

				// load first stored record from server (or use the default)
				DataStore iDataStore = session.getDataStore();
				Query query = iDataStore.createQuery(1L);
				Record factionRecord = iDataStore.find(authRequest.getUserId(), query);
				if (factionRecord != null) {
					player.setData(factionRecord.getData());
				} else {
					player.setData(Default.DATA);
				}

				// load second stored record from server and apply it if newer
				query = iDataStore.createQuery(3L);
				Record settingsRecord = iDataStore.find(authRequest.getUserId(), query);
				// The second record replaces the data only when newer than what was just set,
				// whether that came from the server or the default.
				if (settingsRecord != null && settingsRecord.getData().isNewerThan(player.getData())) {
					player.setData(settingsRecord.getData());
				}
			}

			// set realm list
			Game.setRealmList(serverInfo.getRealmDirectory().list(session.getToken(), 0L, 25L));

			return null;
		} catch (Exception e) {
			return e;
		}
	}

	@Override
	public void done(Object result) {
		// close?
		if (result == null) {
			outer.screen.setVisible(false);

			// notify listeners
			for (int i = 0; i < outer.screen.listeners.size(); i++) {
				outer.screen.listeners.get(i).onChanged(true);
			}

		} else {
			// handle error
			Exception e = (Exception)result;
			Dialogs.showError(outer.screen, Messages.get(e.getMessage()));
		}
	}

	final LoginScreen outer;
}
