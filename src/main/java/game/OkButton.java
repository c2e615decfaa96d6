package game;

/*** Ok Button: the message panel's OK ***/

class OkButton extends ActionButton {

	OkButton(MessagePanel panel, String text) {
		super(text);
	}
}
