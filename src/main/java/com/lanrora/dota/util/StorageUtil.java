/*
 * Reads the external storage state on every call and returns the root path only when that storage
 * is mounted for reading and writing.
 */
package com.lanrora.dota.util;

import android.os.Environment;

public class StorageUtil {

	/**
	 * Root path of the mounted external storage, or null when none is mounted.
	 */
	public static String getStoragePath() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return null;
	}
}
