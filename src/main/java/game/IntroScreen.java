package game;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import com.fentador.desktop.BuildInfo;
import com.fentador.desktop.Screen;

/*** Intro Screen: the title and version until the first state is shown; holds no panels ***/

public class IntroScreen extends Screen {
	
	public IntroScreen() {
		super();
		setLayout(new BorderLayout());
		JLabel title = new JLabel(Messages.get(AppSettings.getTitleKey()), SwingConstants.CENTER);
		title.setFont(title.getFont().deriveFont(Font.BOLD, 28f));
		add(title, BorderLayout.CENTER);
		add(new JLabel(BuildInfo.getVersion().toString(), SwingConstants.CENTER), BorderLayout.SOUTH);
	}
	
	protected void layoutPanels(JPanel sidePanel, JPanel infoPanel) {
		// the intro shows no side or info panel
	}
	
	protected void releasePanels(JPanel sidePanel, JPanel infoPanel) {
		// nothing was placed
	}
}
