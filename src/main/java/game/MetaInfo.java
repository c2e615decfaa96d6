package game;

/*** Meta Info: the platform the client runs on, logged at the start ***/

public final class MetaInfo {
	public static final MetaInfo current = new MetaInfo(System.getProperty("java.version"), 
			System.getProperty("os.name") + " " + System.getProperty("os.arch"));
	
	private final String java, system;
	
	MetaInfo(String java, String system) {
		this.java = java;
		this.system = system;
	}
	
	@Override
	public String toString() {
		return "Java " + java + " on " + system;
	}
}
