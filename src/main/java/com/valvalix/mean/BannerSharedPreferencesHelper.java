/*
 * Wraps one private SharedPreferences file chosen by name and reads or writes string values in it.
 */
package com.valvalix.mean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读写指定SharedPreferences文件中的字符串值
 */
public class BannerSharedPreferencesHelper {
	Context context;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;

	public BannerSharedPreferencesHelper(Context c, String filename) {
		this.context = c;
		this.prefs = this.context.getSharedPreferences(filename,
				Context.MODE_PRIVATE);
		this.editor = this.prefs.edit();

	}

	public String getValue(String key) {
		// Returns null for a missing key.
		return prefs.getString(key, null);
	}

	public void putValue(String key, String value) {
		this.editor = prefs.edit();
		this.editor.putString(key, value);
		// commit writes synchronously, so putValue blocks until the file is saved; each call takes
		// a new editor.
		editor.commit();
	}
}
