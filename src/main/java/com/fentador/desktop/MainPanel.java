/*
 * Builds a screen in a BorderLayout. initContent() puts a body in the center: a bold title, the
 * content panel and a row of buttons. layoutPanels() adds an optional side panel on the west and
 * an optional info panel on the south, and releasePanels() takes them off again. Back calls the
 * controller's back(), Continue goes through a StateActionListener, and each menu button pushes
 * its target state. Subclass constructors call initContent() once super() has run, so their
 * hasBack() and hasContinue() overrides decide which buttons appear.
 */
package com.fentador.desktop;

import game.Messages;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/*** Main Panel: a screen with a title, a content panel, Back (and Continue); side panel left, info panel below ***/

public abstract class MainPanel extends Screen {
	/** Below this width the side panel is hidden. */
	static final int SIDE_MIN_WIDTH = 480;
	
	public final ScreenState state;
	private final String title;
	private final JPanel content = new JPanel();
	JPanel side, info;
	
	public MainPanel(ScreenState state, String title) {
		super();
		this.state = state;
		this.title = title;
		setLayout(new BorderLayout());
		addComponentListener(new ResizeListener(this));
	}
	
	protected void initContent() {
		JLabel label = new JLabel(title, SwingConstants.CENTER);
		label.setFont(label.getFont().deriveFont(Font.BOLD, 20f));
		
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 8, 0));
		if (hasBack()) {
			WideButton back = new WideButton(this, Messages.get("label.Back[i18n]: Back"), false);
			back.addActionListener(ev -> state.getController().back());
			buttons.add(back);
		}
		if (hasContinue()) {
			WideButton next = new WideButton(this, Messages.get("label.Continue[i18n]: Continue"), true);
			next.addActionListener(new StateActionListener(this));
			buttons.add(next);
		}
		
		JPanel body = new JPanel(new BorderLayout(0, 8));
		body.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		body.add(label, BorderLayout.NORTH);
		body.add(content, BorderLayout.CENTER);
		body.add(buttons, BorderLayout.SOUTH);
		add(body, BorderLayout.CENTER);
	}
	
	protected boolean hasContinue() {
		return false;
	}
	
	protected boolean hasBack() {
		return true;
	}
	
	public JPanel getContentPanel() {
		return content;
	}
	
	/** Adds a menu entry (stacked in the content panel) that shows the target state. */
	protected void addMenuButton(String text, ScreenState target, boolean special) {
		// Switches the content panel to GridBagLayout on the first menu button only, so later
		// calls keep the buttons already added.
		if (!(content.getLayout() instanceof GridBagLayout))
			content.setLayout(new GridBagLayout());
		WideButton button = new WideButton(this, text, special);
		button.addActionListener(ev -> state.getController().pushState(target));
		// gridx 0 with the default relative gridy stacks each button below the previous one in a
		// single column, with 4 pixels above and below.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.insets = new Insets(4, 0, 4, 0);
		content.add(button, c);
	}
	
	public void updateLayout() {
		// A width of 0 means the panel has not been laid out yet, so the side panel stays visible
		// until a real width under 480 hides it; e.g. 400 hides it, 480 shows it.
		if (side != null)
			side.setVisible(getWidth() == 0 || getWidth() >= SIDE_MIN_WIDTH);
		revalidate();
		repaint();
	}
	
	protected void layoutPanels(JPanel sidePanel, JPanel infoPanel) {
		side = sidePanel;
		info = infoPanel;
		if (side != null)
			add(side, BorderLayout.WEST);
		if (info != null)
			add(info, BorderLayout.SOUTH);
		updateLayout();
	}
	
	/**
	 * Removes the panels passed in rather than the fields, so the caller names what to take off;
	 * the fields are cleared either way.
	 */
	protected void releasePanels(JPanel sidePanel, JPanel infoPanel) {
		if (sidePanel != null)
			remove(sidePanel);
		if (infoPanel != null)
			remove(infoPanel);
		side = null;
		info = null;
		revalidate();
		repaint();
	}
}
