/*
 * Exposes the fixed build version and build date through static getters; the private constructor
 * blocks instances.
 */
package com.fentador.desktop;

import game.VersionInfo;

public final class BuildInfo {
	private static VersionInfo version = new VersionInfo("3.0.5318");
	private static String buildDate = "2012-08-28.1701";
	
	private BuildInfo() {
		// hidden constructor
	}
	
	public static VersionInfo getVersion() {
		return version;
	}
	
	public static String getBuildDate() {
		return buildDate;
	}
}
