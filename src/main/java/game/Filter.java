package game;

/*** Filter: games whose name contains the text (null = all) ***/

public class Filter {

	private final String text;

	public Filter(String text) { this.text = text; }
	public String getText() { return text; }
}
