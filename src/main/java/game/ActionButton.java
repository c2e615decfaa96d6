package game;

import javax.swing.JButton;

/*** Action Button: a panel's command button ***/

public class ActionButton extends JButton {

	public ActionButton(String text) {
		super(text);
	}
}
