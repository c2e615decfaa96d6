package game;

import java.util.Locale;

/*** Locale Callback: told the locale the user chose ***/

public interface LocaleCallback {

	public void onLocaleChanged(Locale locale);
}
