/*
 * Opens modeless dialogs that show a wrapped, read-only text above a row of buttons. showError has
 * an OK button and no listener. showInfo returns an InfoDialog handle that passes the close event
 * on to its listeners. showConfirm maps the pressed button to a Choice. All three go through
 * open(), which numbers the buttons and, after disposing the dialog, reports the pressed button's
 * index as the action command. Because the dialog is modeless, the calls return at once and
 * answers arrive only through listeners.
 */
package com.fentador.desktop.view.look;

import game.Messages;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/*** Dialogs: error, info and confirm dialogs; all non-modal, so the caller never blocks ***/

public final class Dialogs {
	
	private Dialogs() {}
	
	public static void showError(Component parent, String text) {
		open(parent, Messages.get("title.Error[i18n]: Error"), text, null, 
				new String[] {Messages.get("label.OK[i18n]: OK")});
	}
	
	public static InfoDialog showInfo(Component parent, String title, String text) {
		InfoDialog handle = new InfoDialog();
		open(parent, title, text, handle, new String[] {Messages.get("label.OK[i18n]: OK")});
		return handle;
	}
	
	public static void showConfirm(Component parent, String title, String text, ChoiceListener listener) {
		// Button 0 is Yes and button 1 is No; closing the window clicks the last button, so it
		// answers NO.
		open(parent, title, text, ev -> listener.onChoice("0".equals(ev.getActionCommand()) ? Choice.YES : Choice.NO), new String[] {Messages.get("label.Yes[i18n]: Yes"), Messages.get("label.No[i18n]: No")});
	}
	
	/** Shows the text with a button per label; a button or closing the window (= last button) disposes
	 * the dialog, then tells the listener the button's index as the action command. */
	private static void open(Component parent, String title, String text, final ActionListener listener, String[] labels) {
		// A window parent owns the dialog directly; any other component is resolved to its window,
		// and null leaves the dialog without an owner.
		Window owner = parent == null || parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
		final JDialog dialog = new JDialog(owner, title, Dialog.ModalityType.MODELESS);
		// Zero rows and 30 columns fix the width, so line wrap sets the height when the dialog is
		// packed.
		JTextArea area = new JTextArea(text, 0, 30);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setOpaque(false);
		area.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		
		final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		for (int i = 0; i < labels.length; i++) {
			JButton button = new JButton(labels[i]);
			button.setActionCommand(String.valueOf(i));
			button.addActionListener(ev -> {
				dialog.dispose();
				if (listener != null)
					listener.actionPerformed(new ActionEvent(dialog, ActionEvent.ACTION_PERFORMED, ev.getActionCommand()));
			});
			buttons.add(button);
		}
		// Closing is routed through the last button's doClick(), so the dialog is disposed and the
		// listener is told just as if that button had been pressed.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent ev) {
				((JButton)buttons.getComponent(buttons.getComponentCount() - 1)).doClick();
			}
		});
		dialog.getContentPane().add(area, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
	}
	
	/** Handle of an info dialog: its listeners are told when it closes. */
	public static final class InfoDialog implements ActionListener {
		private final List listeners = new ArrayList();
		
		public void addListener(ActionListener listener) {
			listeners.add(listener);
		}
		
		public void actionPerformed(ActionEvent ev) {
			for (int i = 0; i < listeners.size(); i++)
				((ActionListener)listeners.get(i)).actionPerformed(ev);
		}
	}
}
