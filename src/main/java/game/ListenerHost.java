package game;

import java.util.ArrayList;
import java.util.List;

/*** Listener Host: the lobby's selected game; its listeners hear of each new selection (null = none) ***/

class ListenerHost {

	final List<LobbyScreen> listeners = new ArrayList<LobbyScreen>();
	final LobbyScreen view;
	GameRecord entry;

	ListenerHost(LobbyScreen view) {
		this.view = view;
		listeners.add(view);
	}
}
