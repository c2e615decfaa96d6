package game;

import java.io.Serializable;

/**
 * Serializable named value whose equality, hash and ordering depend only on the name; a null name
 * makes hashCode, compareTo and equals throw.
 */
public class NamedItem implements Serializable, Comparable {

	/*** attributes ***/

	private String name;

	/*** methods ***/

	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public int hashCode() {
		return name.hashCode();
	}

	public int compareTo(Object o){
		// compareTo throws ClassCastException for arguments that are not NamedItem.
		NamedItem item = (NamedItem)o;
		return name.compareTo(item.getName());
	}

	@Override public boolean equals(Object o) {
		if (o == null) {
			return false;
		} else if (o instanceof NamedItem) {
			return this.name.equals(((NamedItem)o).getName());
		} else {
			return false;
		}
	}
}
