// Stand-in for the Qumi ad SDK class com.valvalix.mean.QuMiLog: writes to the Android log.
package com.valvalix.mean;

import android.util.Log;

public class QuMiLog {

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
