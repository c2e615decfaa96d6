/*
 * Builds a two-column grid of labelled controls. Choosing a language reports it to the
 * LocaleCallback at once. Apply clears the default-size box, then hands the spinner values to the
 * SizeCallback. The box's item listener is a CheckBoxListener, and switchBack resets the size and
 * reloads both spinners from ConfigStore.
 */
package game;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.*;

/*** Options Panel: the language, a custom window size (Apply) and the default-size box (switch back) ***/

public class OptionsPanel extends JPanel {

	final JComboBox localeBox = new JComboBox(new Locale[] { Locale.ENGLISH, Locale.GERMAN, Locale.FRENCH });
	/**
	 * The spinners start at the stored size and step by 16, limited to 320..8192 wide and
	 * 240..8192 high.
	 */
	final JSpinner widthSpinner = new JSpinner(new SpinnerNumberModel(ConfigStore.getWindowWidth(), 320, 8192, 16));
	final JSpinner heightSpinner = new JSpinner(new SpinnerNumberModel(ConfigStore.getWindowHeight(), 240, 8192, 16));
	final JCheckBox defaultBox = new JCheckBox(Messages.get("label.DefaultSize[i18n]: Default size"));
	final JButton applyButton = new JButton(Messages.get("action.Apply[i18n]: Apply"));
	final SizeCallback sizeCallback;

	public OptionsPanel(final LocaleCallback localeCallback, final SizeCallback sizeCallback) {
		super(new GridLayout(0, 2, 8, 8));
		this.sizeCallback = sizeCallback;
		// Only the language of the default locale is matched, so en_US selects Locale.ENGLISH; a
		// language not in the box leaves the selection unchanged. This runs before the listener is
		// added, so the initial choice reports no locale change.
		localeBox.setSelectedItem(new Locale(Locale.getDefault().getLanguage()));
		localeBox.addActionListener(e -> localeCallback.onLocaleChanged((Locale)localeBox.getSelectedItem()));
		applyButton.addActionListener(e -> {
			defaultBox.setSelected(false);
			sizeCallback.applySize(new Dimension((Integer)widthSpinner.getValue(), (Integer)heightSpinner.getValue()));
		});
		defaultBox.addItemListener(new CheckBoxListener(this));
		add(new JLabel(Messages.get("label.Language[i18n]: Language")));
		add(localeBox);
		add(new JLabel(Messages.get("label.Width[i18n]: Window width")));
		add(widthSpinner);
		add(new JLabel(Messages.get("label.Height[i18n]: Window height")));
		add(heightSpinner);
		add(defaultBox);
		add(applyButton);
		sizeCallback.onStart();
	}

	/** Back to the default window size. */
	void switchBack() {
		sizeCallback.resetSize();
		widthSpinner.setValue(ConfigStore.getWindowWidth());
		heightSpinner.setValue(ConfigStore.getWindowHeight());
	}
}
