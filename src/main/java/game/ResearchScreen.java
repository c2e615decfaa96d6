package game;

import com.jgoodies.forms.factories.CC;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import com.fentador.desktop.MainPanel;

/*** Research Screen: the register form (kept by its RegisterScreen state) ***/

public class ResearchScreen extends MainPanel implements ActionListener {

	public ResearchScreen(RegisterScreen register) {
		super(register, Messages.get("label.Register[i18n]: Register"));
		initContent();
		register.screen = new AccountForm(true);
		JPanel panel = getContentPanel();
		panel.setLayout(new FormLayout("fill:1px:grow, pref, fill:1px:grow", "fill:1px:grow, pref, fill:1px:grow"));
		panel.add(register.screen, CC.xy(2, 2));
		register.screen.button.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		new RegisterWorker((RegisterScreen)state, this).execute();
	}

	/** Continue goes on to the login, for a user who has an account. */
	@Override
	protected boolean hasContinue() {
		return true;
	}
}
