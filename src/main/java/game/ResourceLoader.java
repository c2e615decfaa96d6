package game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {
	
	private static Logger logger = Logger.getLogger("com.noblemaster.lib");	
	
	private ResourceLoader() {}	
	
	/** Returns the name of the resource for the given locale as "namepostfix_en.ending" or "namepostfix_en_US.ending". */
	private static String buildLocalizedName(Locale locale, String name, String postfix, String ending) {
		String value = "_" + locale.getLanguage();
		if (locale.getCountry() != null && !locale.getCountry().equals("")) {
			value = value + "_" + locale.getCountry();
		}
		
		// return value (plus postfix)
		return name + postfix + value + "." + ending;
	}		

	/** Loads a localized text resource of the given generic name. 
	 * Matching resources are searched in the order:<ol>
	 * <li>Exact locale name given.</li>
	 * <li>Generic locale name for given language only.</li>
	 * <li>Generic name without locale.</li>
	 * </ol> 
	 * If no matching resource is found at all "null" is returned. */
	public static String loadText(Locale locale, String path, String name, String ending) {		
		try {
			// exact?
			InputStream in = ResourceFinder.getStream(buildLocalizedName(locale, path, name, ending));
			if (in == null) {
				// generic for locale?		
				in = ResourceFinder.getStream(buildLocalizedName(new Locale(locale.getLanguage()), path, name, ending));
				if (in == null) {
					// generic file?
					in = ResourceFinder.getStream(path + name + "." + ending);
					
					// not found?
					if (in == null) {
						logger.log(Level.WARNING, "No matching resource.");
						return null;
					}
				}
			}
			
			// load text
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			StringBuilder text = new StringBuilder();
			String line;
			try {
				while ((line = reader.readLine()) != null) {
					text.append(line).append("\n");
				}
			} finally {
				reader.close();
			}
			in = null;
			
			return text.toString(); 
		} catch (IOException e) {
			logger.log(Level.WARNING, "Error retrieving resource.", e);
			return null;
		}
	}
}
