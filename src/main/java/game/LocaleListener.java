/*
 * Applies a chosen locale to stored settings, saves them, then updates the session language to
 * match.
 */
package game;

import java.util.Locale;

/*** Locale Listener ***/

class LocaleListener implements LocaleCallback {

	LocaleListener(OptionsScreen outer) {
		this.outer = outer;
	}

	public void onLocaleChanged(Locale locale) {
		// apply locale			
		Settings.setLocale(locale);
		Settings.save();
		// update session language
		SessionService.setLocale(locale);
	}

	final OptionsScreen outer;
}
