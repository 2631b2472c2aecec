/*
 * Installs and maintains a prebuilt SQLite database shipped as an app asset. createDataBase asks
 * checkDataBase whether the file at dbPath opens and has version 31. If not, copyDataBase either
 * overwrites the file with the asset or, for a version 30 or later file, builds a fresh copy that
 * keeps the user's guide data, and the result is then stamped version 31. openDataBase fills the
 * database field, and close releases it together with the helper's own connection.
 */
package com.lanrora.dota.config;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Directory that holds both dota.db and the temporary dota_new.db; every path in this class is
	 * this prefix plus a file name.
	 */
	public static final String dbPath = "/data"
			+ Environment.getDataDirectory().getAbsolutePath()
			+ "/com.lanrora.dota2/databases/";

	/**
	 * Set only by openDataBase and null until then, which close allows for.
	 */
	private SQLiteDatabase database;
	private final Context context;

	public DatabaseHelper(Context context) {
		// 第三个参数为SQLiteDatabase.CursorFactory
		// 当调用SQLiteDatabase.rawQueryWithFactory方法时调用
		// 此处传null
		super(context, "dota.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() {

		boolean dbExist = false;

		// 先检查数据库是否存在且版本正确
		try {
			// Any unexpected failure leaves dbExist false, so the copy path runs.
			dbExist = checkDataBase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 如果不存在则复制数据库
		if (!dbExist) {
			// 调用SQLiteOpenHelper类的getReadableDatabase()方法创建一个数据库
			try {
				try {
					// Lets the helper create its own database file first, then closes its
					// connection before the copy overwrites the file. A failure here is ignored so
					// that the copy is still tried.
					this.getReadableDatabase().close();
				} catch (Exception e) {
					e.printStackTrace();
				}

				Log.e("xyh", "copyDataBase");
				copyDataBase();
				SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath
						+ "dota.db", null,
						SQLiteDatabase.OPEN_READWRITE);
				// Stamps the version checkDataBase looks for, so the next createDataBase call
				// finds 31 and skips copying.
				db.setVersion(31);
				db.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * True only when the file opens read-only at exactly version 31; for example, a missing file
	 * and a version 30 file both give false.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = dbPath + "dota.db";
			Log.e("test", "checkDataBase myPath = " + myPath + " package="
					+ context.getPackageName());
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		if (checkDB != null) {
			if (checkDB.getVersion() != 31) {
				checkDB.close();
				return false;
			}
			checkDB.close();
		}
		return checkDB != null;
	}

	/* 复制数据库文件 */
	private void copyDataBase() throws IOException {
		// 定义变量
		SQLiteDatabase checkDB = null;
		try {
			String myPath = dbPath + "dota.db";
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A file at version 30 or later gets its user data moved into a fresh asset copy. An older
		// file, or one that fails to open, is overwritten by the asset.
		if (checkDB != null && checkDB.getVersion() >= 30) {
			Log.e("xyh", "checkDB !=null checkDB.getVersion()="
					+ checkDB.getVersion());
			copyAsset("dota.mp3", dbPath + "dota_new.db");// 将库里的文件改名
			// 获取老的默认攻略id数据 复制到新库里
			ArrayList<ContentValues> values = new ArrayList<ContentValues>();
			// Saves each hero's positive default_guide choice so it can be written back onto the
			// Hero rows that come from the asset.
			Cursor cursor = checkDB.query("Hero", new String[] { "ID",
					"default_guide" }, "default_guide>0", null, null, null,
					null);
			cursor.move(-1);
			while (cursor.moveToNext()) {
				ContentValues value = new ContentValues();
				value.put("ID", cursor.getInt(cursor.getColumnIndex("ID")));
				value.put("default_guide",
						cursor.getInt(cursor.getColumnIndex("default_guide")));
				values.add(value);

			}
			cursor.close();
			SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath
					+ "dota_new.db", null, SQLiteDatabase.OPEN_READWRITE);
			try {
				// Attaching the old file lets one INSERT ... SELECT copy every Hero_Guide row
				// across, which needs both tables to have the same column count.
				db.execSQL("ATTACH DATABASE '" + dbPath + "dota.db' AS old_db; ");
				db.execSQL("INSERT INTO Hero_Guide SELECT * FROM old_db.Hero_Guide");

				for (int i = 0; i < values.size(); i++) {
					ContentValues val = values.get(i);
					// Writes back each saved choice by ID; an ID missing from the new copy matches
					// no row.
					db.update("Hero", val, "ID=" + val.getAsInteger("ID"), null);
				}
			} finally {
				// 数据库更新完毕 开始关闭数据库并且替换旧库的名字
				checkDB.close();
				db.close();
			}
			// The swap runs only after both connections are closed, so the new file takes over the
			// dota.db name.
			File oldFile = new File(dbPath + "dota.db");
			oldFile.delete();
			File newFile = new File(dbPath + "dota_new.db");
			newFile.renameTo(oldFile);
			Log.e("xyh", "end success");
		} else {
			Log.e("xyh", "checkDB ==null");
			if (checkDB != null) {
				checkDB.close();
			}
			// On a fresh install or a too-old file, the asset is written directly as dota.db.
			copyAsset("dota.mp3", dbPath + "dota.db");
		}
	}

	private void copyAsset(String assetsName, String filePath)
			throws IOException {
		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(assetsName);
		// 定义输出流
		OutputStream myOutput = new FileOutputStream(filePath);
		// 数据传输
		try {
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			// close the streams and flush the out put stream
			myOutput.flush();
		} finally {
			myOutput.close();
			myInput.close();
		}
	}

	public void openDataBase() {
		String myPath = dbPath + "dota.db";
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	@Override
	public synchronized void close() {
		if (database != null) {
			database.close();
		}
		super.close();
	}

}
