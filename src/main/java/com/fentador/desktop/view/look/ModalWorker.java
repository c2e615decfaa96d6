package com.fentador.desktop.view.look;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.util.concurrent.ExecutionException;

import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/*** Modal Worker: runs doInBackground() off the event thread while the parent's window takes no mouse
 * input (wait cursor); then done(result) on the event thread. Callers execute() it. ***/

public abstract class ModalWorker extends SwingWorker<Object, Object> {
	private final JRootPane root;
	private Component glass;
	
	public ModalWorker(Component parent) {
		root = parent == null ? null : SwingUtilities.getRootPane(parent);
		if (root != null) {
			glass = root.getGlassPane();
			JPanel block = new JPanel();
			block.setOpaque(false);
			block.addMouseListener(new MouseAdapter() {});
			block.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			root.setGlassPane(block);
			block.setVisible(true);
		}
	}
	
	@Override
	protected abstract Object doInBackground();
	
	@Override
	protected final void done() {
		if (root != null) {
			root.getGlassPane().setVisible(false);
			root.setGlassPane(glass);
		}
		Object result;
		try {
			result = get();
		}
		catch (ExecutionException e) {
			result = e.getCause();
		}
		catch (Exception e) {
			result = e;
		}
		done(result);
	}
	
	/** On the event thread with what doInBackground() returned (or the exception it threw). */
	protected abstract void done(Object result);
}
