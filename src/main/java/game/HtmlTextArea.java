package game;

import javax.swing.JEditorPane;

/*** Html Text Area: read-only HTML text built by append ***/

public class HtmlTextArea extends JEditorPane {

	private final StringBuilder html = new StringBuilder();

	public HtmlTextArea() {
		super("text/html", "");
		setEditable(false);
	}

	public void clear() {
		html.setLength(0);
		setText("");
	}

	public void append(String text) {
		html.append(text);
		setText("<html><body>" + html + "</body></html>");
	}
}
