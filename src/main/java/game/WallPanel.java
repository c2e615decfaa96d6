/*
 * Shows the wall's posts in a list and marks with a star each post newer than the stored state.
 * update fetches the posts on a background task, and show then refills the list. show also moves
 * the state to the newest time seen and tells each listener, passing any error. WallListener then
 * saves the state and puts the new count on the tab.
 */
package game;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*** Wall Panel: the account's wall; posts newer than the state are marked new ***/

public class WallPanel extends JPanel {

	private final WallApi api;
	private final List listeners = new ArrayList();
	final DefaultListModel posts = new DefaultListModel();
	private Default state = new Default(0L);
	private int newCount;

	public WallPanel(WallApi api) {
		super(new BorderLayout(4, 4));
		this.api = api;
		add(new JScrollPane(new JList(posts)), BorderLayout.CENTER);
	}

	public void addListener(WallListener listener) { listeners.add(listener); }

	/** The time of the newest post seen. */
	public void setState(Default state) { this.state = state != null ? state : new Default(0L); }
	public Default getState() { return state; }

	/** Posts that were new at the last update. */
	public int getNewCount() { return newCount; }

	/** Loads the posts in the background. */
	public void update() {
		new AsyncTask() {
			protected Object compute() {
				try {
					return api.getPosts(api.getToken());
				} catch (Exception e) {
					return e;
				}
			}

			protected void finished() {
				show(getResult());
			}
		}.execute();
	}

	void show(Object result) {
		posts.clear();
		// On error the list holds only the No Data line, and both the state and newCount keep
		// their old values.
		Exception error = result instanceof Exception ? (Exception) result : null;
		if (error != null) {
			posts.addElement(Messages.get("error.NoData[i18n]: No Data"));
		} else {
			// Example: with a state of 100 and posts at 150, 120 and 90, the first two are fresh,
			// newCount is 2 and the state becomes 150. With no posts the state stays at 100.
			long seen = state.getTime(), newest = seen;
			newCount = 0;
			for (Object o : (List) result) {
				WallApi.Post post = (WallApi.Post) o;
				boolean fresh = post.time > seen;
				if (fresh) newCount++;
				newest = Math.max(newest, post.time);
				posts.addElement((fresh ? "* " : "") + post.author + ": " + post.text);
			}
			state = new Default(newest);
		}
		for (int i = 0; i < listeners.size(); i++) {
			((WallListener) listeners.get(i)).onUpdate(error);
		}
	}
}
