/*
 * Checks what DatabaseHelper.createDataBase does with each kind of existing file. A file at
 * version 31 is left as it is. A file at version 30 gets a fresh copy that keeps the user's own
 * guides and their default_guide links, and the temporary dota_new.db is removed afterwards. Each
 * test installs fresh, edits the file through plain SQLiteDatabase, closes it, and then runs
 * createDataBase again.
 */
package com.lanrora.dota.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrora.dota.TestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

	private final String DB = DatabaseHelper.dbPath + "dota.db";

	/**
	 * Returns the first column of the first row as a string, or null when there are no rows;
	 * count(*) therefore comes back as text, such as "13". The cursor is closed before returning.
	 */
	private static String one(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		String value = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		return value;
	}

	@Test
	public void installCopiesAssetAtVersion31AndSecondRunKeepsIt() {
		Context context = RuntimeEnvironment.getApplication();
		TestData.installDatabase(context);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READWRITE);
		assertEquals(31, db.getVersion());
		assertEquals("13", one(db, "SELECT count(*) FROM Hero"));
		// The edit marks the file, so the second run can show it was not overwritten.
		db.execSQL("UPDATE Hero SET 简称='kept' WHERE ID=1");
		db.close();

		// A second createDataBase on the version-31 file must leave it, and the edit, in place.
		new DatabaseHelper(context).createDataBase();
		db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals("kept", one(db, "SELECT 简称 FROM Hero WHERE ID=1"));
		db.close();
	}

	@Test
	public void version30FileIsMergedIntoFreshCopy() {
		Context context = RuntimeEnvironment.getApplication();
		TestData.installDatabase(context);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READWRITE);
		// A guide with is_my=1 for hero 5, set as that hero's default, is what the merge has to
		// carry over.
		db.execSQL("INSERT INTO Hero_Guide(ID, hero_id, title, is_my) VALUES (7, 5, 'mine', 1)");
		db.execSQL("UPDATE Hero SET default_guide=7 WHERE ID=5");
		// This edit is meant to be lost, which shows that the rest of the data comes from the
		// fresh copy.
		db.execSQL("UPDATE Hero SET 简称='old' WHERE ID=1");
		// Setting version 30 is what sends createDataBase into the merge path.
		db.setVersion(30);
		db.close();

		new DatabaseHelper(context).createDataBase();
		db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(31, db.getVersion());
		assertEquals("mine", one(db, "SELECT title FROM Hero_Guide WHERE ID=7 AND hero_id=5 AND is_my=1"));
		assertEquals("7", one(db, "SELECT default_guide FROM Hero WHERE ID=5"));
		// The merge sets default_guide only on hero 5, whose guide was kept.
		assertEquals("0", one(db, "SELECT count(*) FROM Hero WHERE default_guide>0 AND ID<>5"));
		// Everything else comes from the fresh copy.
		assertEquals("敌法", one(db, "SELECT 简称 FROM Hero WHERE ID=1"));
		db.close();
		// The merge's temporary file must not remain after it has finished.
		assertFalse(new File(DatabaseHelper.dbPath + "dota_new.db").exists());
	}
}
