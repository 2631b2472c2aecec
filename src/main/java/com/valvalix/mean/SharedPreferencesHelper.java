/*
 * Thin wrapper over a private SharedPreferences file named by the constructor argument. Each put
 * opens a fresh editor and commits synchronously. The getters return fixed defaults for missing
 * keys: 0 for ints, 1111111111L for longs, null for strings.
 */
package com.valvalix.mean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *        数据存储方案，
 */
public class SharedPreferencesHelper {

	Context context;
	SharedPreferences sp;
	SharedPreferences.Editor editor;

	public SharedPreferencesHelper(Context context, String integralpackage) {
		this.context = context;
		sp = this.context.getSharedPreferences(integralpackage, Context.MODE_PRIVATE);
		// This editor is replaced on every put, so it is never used as it is made here.
		editor = sp.edit();
	}

	public int getInt(String name) {

		return sp.getInt(name, 0);
	}

	public long getLong(String name) {

		return sp.getLong(name, 1111111111L);
	}

	public String getValue(String name) {

		return sp.getString(name, null);

	}

	public void putInt(String name, int i) {
		editor = sp.edit();
		editor.putInt(name, i);
		// commit writes to disk before returning; its boolean result is ignored.
		editor.commit();
	}

	/**
	 * The Long is unboxed for putLong, so passing null throws NullPointerException.
	 */
	public void putLong(String name, Long l) {
		editor = sp.edit();
		editor.putLong(name, l);
		editor.commit();
	}

	public void putValue(String key, String value) {

		editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}
}
