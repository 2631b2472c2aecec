// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiConnectCore (the connect step of the
// banner side): it connects nothing and starts no thread; it only keeps the app id for the
// query string every banner request starts with.
package com.valvalix.mean;

import android.content.Context;

public class QuMiConnectCore {
	static boolean tMode = false;
	private static String urlParams = "";

	public static void requestQuMiConnect(Context context, String appId, String appKey) {
		urlParams = "app_id=" + appId;
	}

	public static String getURLParams() {
		return urlParams;
	}
}
