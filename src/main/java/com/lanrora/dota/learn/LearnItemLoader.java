/*
 * Loads one learn item by ID, including its content field, from the app's SQLite file, and opens
 * and closes the database on each call. STAR_INFO rows give an icon resource and no author. Rows
 * from any other table give an author and no icon. Returns null when no row has that ID.
 */
package com.lanrora.dota.learn;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.model.LearnItem;
import com.lanrora.dota.util.ResourceUtil;

public class LearnItemLoader {
	public static LearnItem loadItem(Context context, String table, int targetId) {
		LearnItem item = null;
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.dbPath + "dota.db", null);
		// The STAR_INFO query selects NAME where the other tables select AUTHOR. Only the star
		// branch turns the icon name into a drawable ID.
		if(table.equals("STAR_INFO")) {
			Cursor cursor = db.query(table, new String[]{"ID", "THEME", "NAME", "content", "c_type", "icon"}, 
					"ID=?", new String[]{targetId+""}, null, null, null);
			if(cursor.moveToFirst()) {
				int id = cursor.getInt(cursor.getColumnIndex("ID"));
				String title = cursor.getString(cursor.getColumnIndex("THEME"));
				String iconName = cursor.getString(cursor.getColumnIndex("icon"));
				String content = cursor.getString(cursor.getColumnIndex("content"));
				int type = cursor.getInt(cursor.getColumnIndex("c_type"));
				item = new LearnItem();
				item.id = id;
				item.title = title;
				item.type = type;
				item.content = content;
				// A null icon name leaves iconRes as LearnItem starts it. LearnDetialActivity
				// shows the icon only when iconRes is non-zero.
				if(iconName != null)
					item.iconRes = ResourceUtil.getDrawableId(context, iconName);
			}
			cursor.close();
		} else {
			Cursor cursor = db.query(table, new String[]{"ID", "THEME", "AUTHOR", "content", "c_type", "icon"}, 
					"ID=?", new String[]{targetId+""}, null, null, null);
			if(cursor.moveToFirst()) {
				int id = cursor.getInt(cursor.getColumnIndex("ID"));
				String title = cursor.getString(cursor.getColumnIndex("THEME"));
				cursor.getString(cursor.getColumnIndex("icon"));
				String content = cursor.getString(cursor.getColumnIndex("content"));
				String author = cursor.getString(cursor.getColumnIndex("AUTHOR"));
				int type = cursor.getInt(cursor.getColumnIndex("c_type"));
				item = new LearnItem();
				item.id = id;
				item.title = title;
				item.type = type;
				item.content = content;
				item.author = author;
			}
			cursor.close();
		}
		db.close();
		return item;
	}
}
