package game;

/*** Version Info: a release version such as "3.0.5318" ***/

public final class VersionInfo {
	private final String version;
	
	public VersionInfo(String version) {
		this.version = version;
	}
	
	@Override
	public String toString() {
		return version;
	}
}
