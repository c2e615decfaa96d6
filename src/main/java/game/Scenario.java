package game;

import java.util.ArrayList;
import java.util.List;

/*** Scenario in the editor: its countries (with relations and triggers) and zones ***/
public class Scenario {

	private final List countries = new ArrayList();
	private final ZoneList zoneList = new ZoneList();

	/** The state's empires become the countries, their Orders the relations. */
	public Scenario(GameState state) {
		EmpireList empires = state.getEmpires();
		for (int i = 0; i < empires.size(); i++) {
			Country country = new Country();
			country.setName(empires.get(i).getName());
			countries.add(country);
		}
		for (int i = 0; i < empires.size(); i++) {
			Orders orders = empires.get(i).getOrders();
			EmpireList related = orders.getRelated();
			for (int j = 0; j < related.size(); j++) {
				int k = empires.indexOf(related.get(j));
				if (k >= 0) {
					((Country) countries.get(i)).setRelation((Country) countries.get(k), orders.getRelation(related.get(j)));
				}
			}
		}
	}

	public List getCountries() {
		return countries;
	}

	public ZoneList getZoneList() {
		return zoneList;
	}
}
