/*
 * Caches the summary list of each learn table in static lists shared by all callers. Each getter
 * reloads all four tables when its own list is empty, so one query pass fills every cache. The
 * lists keep their identity, because reloadAll clears and refills them in place.
 */
package com.lanrora.dota.learn;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.model.LearnItem;
import com.lanrora.dota.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnRepository {
	
	private static List knackItems = new ArrayList();
	private static List guideItems = new ArrayList();
	private static List starItems = new ArrayList();
	private static List storyItems = new ArrayList();
	
	/**
	 * Builds list entries with ID, title, type and icon only. Content and author are fetched
	 * later, per item, by LearnItemLoader.
	 */
	private static ArrayList queryItems(SQLiteDatabase db, Context context, String table) {
		ArrayList list = new ArrayList();
		Cursor cursor = db.query(table, new String[]{"ID", "THEME", "icon", "c_type"}, 
				null, null, null, null, null);
		cursor.move(-1);
		while(cursor.moveToNext()) {
			int id = cursor.getInt(cursor.getColumnIndex("ID"));
			String title = cursor.getString(cursor.getColumnIndex("THEME"));
			String iconName = cursor.getString(cursor.getColumnIndex("icon"));
			int type = cursor.getInt(cursor.getColumnIndex("c_type"));
			LearnItem item = new LearnItem();
			item.id = id;
			item.title = title;
			item.type = type;
			
			if(iconName != null)
				item.iconRes = ResourceUtil.getDrawableId(context, iconName);
			list.add(item);
		}
		cursor.close();
		return list;
	}
	
	public static List getKnackItems(Context context) {
		// If a table has no rows, its list stays empty, so every call for it triggers a full
		// reload.
		if(knackItems == null || knackItems.size() < 1) {
			reloadAll(context);
		}
		return LearnRepository.knackItems;
	}
	
	public static List getGuideItems(Context context) {
		if(guideItems == null || guideItems.size() < 1) {
			reloadAll(context);
		}
		return LearnRepository.guideItems;
	}
	
	public static List getStarItems(Context context) {
		if(starItems == null || starItems.size() < 1) {
			reloadAll(context);
		}
		return LearnRepository.starItems;
	}
	
	public static List getStoryItems(Context context) {
		if(storyItems == null || storyItems.size() < 1) {
			reloadAll(context);
		}
		return LearnRepository.storyItems;
	}
	
	/**
	 * synchronized stops two reloads from interleaving their clear and fill steps. Callers keep
	 * references to these same lists, as KnackFragment does with knackItems, so they see the new
	 * contents without fetching again.
	 */
	public static synchronized void reloadAll(Context context) {
		knackItems.clear();
		guideItems.clear();
		starItems.clear();
		storyItems.clear();
		
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DatabaseHelper.dbPath + "dota.db", null);		
		knackItems.addAll(queryItems(db, context, "KNACK_INFO"));
		guideItems.addAll(queryItems(db, context, "GUIDE_INFO"));
		starItems.addAll(queryItems(db, context, "STAR_INFO"));
		storyItems.addAll(queryItems(db, context, "STORY_INFO"));
		
		db.close();
	}
}
