package game;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/*** Wall Panel: the account's wall; posts newer than the state are marked new ***/

public class WallPanel extends JPanel implements ActionListener {

	private final WallApi api;
	private final List listeners = new ArrayList();
	final DefaultListModel posts = new DefaultListModel();
	final JTextField input = new JTextField();
	private Default state = new Default(0L);
	private int newCount;

	public WallPanel(WallApi api) {
		super(new BorderLayout(4, 4));
		this.api = api;
		add(new JScrollPane(new JList(posts)), BorderLayout.CENTER);
		JPanel bar = new JPanel(new BorderLayout(4, 4));
		bar.add(input, BorderLayout.CENTER);
		JButton send = new JButton(Messages.get("action.Post[i18n]: Post"));
		send.addActionListener(this);
		bar.add(send, BorderLayout.EAST);
		add(bar, BorderLayout.SOUTH);
	}

	public void addListener(WallListener listener) { listeners.add(listener); }

	/** The time of the newest post seen. */
	public void setState(Default state) { this.state = state != null ? state : new Default(0L); }
	public Default getState() { return state; }

	/** Posts that were new at the last update. */
	public int getNewCount() { return newCount; }

	/** Loads the posts in the background. */
	public void update() { load(null); }

	/** Post: sends the typed text, then reloads. */
	public void actionPerformed(ActionEvent e) {
		String text = input.getText().trim();
		if (text.length() > 0) {
			input.setText("");
			load(text);
		}
	}

	private void load(final String text) {
		new AsyncTask() {
			protected Object compute() {
				try {
					if (text != null) api.post(api.getToken(), text);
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
		Exception error = result instanceof Exception ? (Exception) result : null;
		if (error != null) {
			posts.addElement(Messages.get("error.NoData[i18n]: No Data"));
		} else {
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
