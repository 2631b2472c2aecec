// Stand-in for the GE ad SDK class com.seldato.seven.utils.GELogger: writes to the Android log.
package com.seldato.seven.utils;

import android.util.Log;

public class GELogger {

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
