package game;

import java.io.IOException;
import java.io.InputStream;

import com.fentador.desktop.AppController;
import com.fentador.desktop.ScreenState;
import com.fentador.desktop.view.look.Dialogs;

/*** Scenario editor state: holds the scenario StatsScreen edits ***/
public class CampaignScreen extends ScreenState {

	private Scenario scenario;

	public CampaignScreen(AppController controller) {
		super(controller);
	}

	/** Read on first use from the scenario shipped with the program; empty if it cannot be read. */
	public Scenario getScenario() {
		if (scenario == null) {
			try {
				scenario = new Scenario(read("conf/scenario/demo.scenario"));
			} catch (IOException e) {
				scenario = new Scenario(new GameState());
				Dialogs.showError(null, Messages.get("text.ScenarioNotRead[i18n]: The scenario cannot be read: ") + e.getMessage());
			}
		}
		return scenario;
	}

	static GameState read(String path) throws IOException {
		InputStream in = ResourceFinder.getStream(path);
		if (in == null) {
			throw new IOException("Not found: " + path);
		}
		try {
			return ScenarioCodec.read(new BinaryReader(in));
		} finally {
			in.close();
		}
	}
}
