/*
 * Prepares DatabaseHelper.dbPath for tests: clearDatabase deletes the files directly in it, and
 * installDatabase clears it and then runs DatabaseHelper.createDataBase, so every caller starts
 * from the bundled copy.
 */
package com.lanrora.dota;

import android.content.Context;

import com.lanrora.dota.config.DatabaseHelper;

import java.io.File;

/** Test harness: the app's database folder, made as a device makes it for the app. */
public final class TestData {

	private TestData() {
	}

	/** Empties the database folder, so the next install starts from the asset. */
	public static void clearDatabase() {
		File dir = new File(DatabaseHelper.dbPath);
		// mkdirs makes the folder exist on a first run; listFiles can still return null, so the
		// result is checked.
		dir.mkdirs();
		File[] files = dir.listFiles();
		if (files != null) {
			for (File f : files) {
				// Delete results are ignored, and subfolders are not entered, so a non-empty
				// subfolder survives.
				f.delete();
			}
		}
	}

	/** A fresh install of the bundled database through DatabaseHelper itself. */
	public static void installDatabase(Context context) {
		// Clearing first means createDataBase finds no existing file and copies the asset.
		clearDatabase();
		new DatabaseHelper(context).createDataBase();
	}
}
