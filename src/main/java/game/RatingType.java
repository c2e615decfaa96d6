package game;

/*** Rating Type: a kind of standings (e.g. single or team play) ***/
public class RatingType {

	public final long id;
	public final String name;

	public RatingType(long id, String name) {
		this.id = id;
		this.name = name;
	}
}
