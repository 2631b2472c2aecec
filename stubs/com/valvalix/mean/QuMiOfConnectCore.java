// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiOfConnectCore (connect step of the offer
// wall): nothing connects, so there are no query parameters, no activation URL and no update.
package com.valvalix.mean;

public class QuMiOfConnectCore {
	static String announceAppActiveURL = null;
	static boolean versionUpdate = false;
	static String updateAppName = null;
	static String updateUrl = null;

	public static String getURLParams() {
		return "";
	}

	public static String getActiveURLParams() {
		return "";
	}

	public static String getClientPackage() {
		return "";
	}
}
