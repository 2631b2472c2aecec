/*
 * Opens the guide database that DatabaseHelper has already installed, through SQLiteOpenHelper,
 * with no schema of its own to create or migrate.
 */
package com.lanrora.dota.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that DatabaseHelper installs, at the version it stamps on the file, so the
 * file is never upgraded or downgraded here.
 */
public class GuideDbHelper extends SQLiteOpenHelper {

	public GuideDbHelper(Context context) {
		// The path is dbPath and the file name joined directly, so dbPath must end with a path
		// separator.
		super(context, DatabaseHelper.dbPath + "dota.db", null, 31);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
