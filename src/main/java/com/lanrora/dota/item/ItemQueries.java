/*
 * Reads item data from the bundled SQLite database into ItemInfo objects. Each method opens the
 * file DatabaseHelper.dbPath + "dota.db" itself and closes it before returning. loadItem assembles
 * one full record from several tables. The shop loaders share one joined query whose rows
 * itemFromCursor turns into summary items.
 */
package com.lanrora.dota.item;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.model.ItemSlot;
import com.lanrora.dota.model.Skill;
import com.lanrora.dota.util.ResourceUtil;

import java.util.ArrayList;

public class ItemQueries {

	/**
	 * Column order matters because loadItem reads these by index: index 0 is id and index 11 is
	 * desc_add, so reordering here needs the same change to the getters.
	 */
	static final String[] itemColumns = new String[] { "id",
			"Items_dota2.items_name", "hotkey", "clickable", "mana", "cost",
			"property", "notice", "Items_dota2.items_desc", "recipe_id",
			"recipe_cost", "desc_add" };

	static final String[] skillColumns = new String[] { "name", "positive",
			"distance", "scope", "remain", "[cast]", "cooldown", "[desc]" };

	static final String[] recipeColumns = new String[] { "item_id", "amount",
			"is_duplicate" };

	public static ItemInfo loadItem(Context context, int id) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				DatabaseHelper.dbPath + "dota.db", null);
		Cursor c;
		// The join keeps only items that have a matching Items_dota2 row, and moveToFirst assumes
		// such a row was found for the id.
		c = db.query("items,Items_dota2", itemColumns, "id=? and items.id=Items_dota2.items_id",
				new String[] { id + "" }, null, null, null);
		c.moveToFirst();
		ItemInfo info = new ItemInfo();
		info.id = c.getInt(0);
		info.iconResId = ResourceUtil.getDrawableId(context, "item_"
				+ info.id);
		info.name = c.getString(1);
		info.alias = c.getString(2);
		info.tagged = c.getInt(3);
		info.count = c.getInt(4);
		info.cost = c.getInt(5);
		info.property = c.getString(6);
		info.note = c.getString(7);
		info.description = c.getString(8);
		info.recipeId = c.getInt(9);
		info.recipeCost = c.getInt(10);
		info.lore = c.getString(11);
		c.close();
		// load shop
		c = db.query("shop_2_item", new String[] { "shop_id" }, "item_id=?",
				new String[] { info.id + "" }, null, null, "shop_id");
		// The array is sized from the row count before reading, so it holds one shop id per
		// shop_2_item row, in ascending shop_id order.
		info.shop = new int[c.getCount()];
		int i = 0;
		// A new cursor already sits before the first row and move(-1) leaves it there, so
		// moveToNext in the loop starts at row 0.
		c.move(-1);
		while (c.moveToNext()) {
			info.shop[i] = c.getInt(0);
			i++;
		}
		c.close();
		// load skills
		c = db.query("item_skills", skillColumns, "item_id=" + info.id, null,
				null, null, "ord");
		info.skills = new Skill[c.getCount()];
		i = 0;
		c.move(-1);
		while (c.moveToNext()) {
			Skill s = new Skill();
			s.name = c.getString(0);
			s.active = c.getInt(1);
			s.castRange = c.getString(2);
			s.radius = c.getString(3);
			s.duration = c.getString(4);
			s.castTime = c.getString(5);
			s.cooldown = c.getString(6);
			s.description = c.getString(7);
			info.skills[i] = s;
			i++;
		}
		c.close();
		// load recipe
		c = db.query("recipes", recipeColumns, "id=?",
				new String[] { info.recipeId + "" }, null, null, " ord");
		c.move(-1);
		// A positive recipe cost adds a trailing slot with itemId 0 that holds only the cost:
		// three component rows and a cost of 200 give four slots, with components at 0 to 2 and
		// the cost slot at 3.
		if (info.recipeCost > 0) {
			info.recipe = new ItemSlot[c.getCount() + 1];
			ItemSlot slot = new ItemSlot();
			slot.itemId = 0;
			slot.isDuplicate = 0;
			slot.count = 0;
			slot.recipeCost = info.recipeCost;
			info.recipe[c.getCount()] = slot;
		} else {
			info.recipe = new ItemSlot[c.getCount()];
		}
		i = 0;
		while (c.moveToNext()) {
			ItemSlot slot = new ItemSlot();
			slot.itemId = c.getInt(0);
			slot.count = c.getInt(1);
			slot.isDuplicate = c.getInt(2);
			info.recipe[i] = slot;
			i++;
		}
		c.close();
		// load recipe outputs
		c = db.query("recipes", new String[] { "id" }, "item_id=?", new String[]{info.id+""}, null, null, "ord");
		
		c.move(-1);
		// These are the ids of recipes that list this item as an ingredient; each one is resolved
		// below to the item it produces.
		int[] recipeIds = new int[c.getCount()]; 
		i=0;
		while(c.moveToNext()){
			recipeIds[i] = c.getInt(0);
			i++;
		}
		c.close();
		info.buildsInto = new int[recipeIds.length];
		for(i=0;i<recipeIds.length;i++){
			// item_2_recipe maps a recipe id to its product, and only the first matching row is
			// used, so buildsInto keeps the order of recipeIds.
			c = db.query("item_2_recipe", new String[]{"item_id"}, "recipe_id="+recipeIds[i], null, null, null, null);
			c.moveToFirst();
			info.buildsInto[i] = c.getInt(0);
			c.close();			
		}
		db.close();
		return info;
	}

	/**
	 * Expects the shop queries' column order of name, hotkey, cost and id, ignoring ord, and fills
	 * only these fields plus the icon.
	 */
	public static ItemInfo itemFromCursor(Context context, Cursor c) {
		String name = c.getString(0);
		String hotkey = c.getString(1);
		int cost = c.getInt(2);
		int id = c.getInt(3);
		ItemInfo ii = new ItemInfo();
		ii.id = id;
		ii.name = name;
		ii.cost = cost;
		ii.alias = hotkey;
		ii.iconResId = ResourceUtil.getDrawableId(context, "item_" + id);
		return ii;
	}

	public static ItemInfo loadShopItemByItemId(Context context, int id) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				DatabaseHelper.dbPath + "dota.db", null);
		Cursor c = db
				.query("items,shop_2_item,Items_dota2", new String[] {
						"Items_dota2.[items_name],items.hotkey,items.cost,items.id,shop_2_item.ord" },
						"shop_2_item.[item_id]=items.[id] and items.[id]="
								+ id
								+ " and items.id=Items_dota2.items_id order by shop_2_item.ord ",
						null, null, null, null);
		c.moveToFirst();
		ItemInfo info = itemFromCursor(context, c);
		c.close();
		db.close();
		return info;
	}

	public static ItemInfo loadShopItemById(Context context, int id) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				DatabaseHelper.dbPath + "dota.db", null);
		// Filters on the shop_2_item row id, so the argument picks one shop listing.
		// loadShopItemByItemId filters on the item's own id instead and uses the first row by ord.
		Cursor c = db
				.query("items,shop_2_item,Items_dota2", new String[] {
						"Items_dota2.[items_name],items.hotkey,items.cost,items.id,shop_2_item.ord" },
						"shop_2_item.[item_id]=items.[id] and shop_2_item.[id]="
								+ id
								+ " and items.id=Items_dota2.items_id order by shop_2_item.ord ",
						null, null, null, null);
		c.moveToFirst();
		ItemInfo info = itemFromCursor(context, c);
		c.close();
		db.close();
		return info;
	}

	/**
	 * Returns one shop's items in shop_2_item ord order; an unknown shop id gives an empty list.
	 */
	public static ArrayList listItemsByShop(Context context, int shopId) {
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				DatabaseHelper.dbPath + "dota.db", null);
		Cursor c = db
				.query("items,shop_2_item,Items_dota2", new String[] {
						"Items_dota2.[items_name],items.hotkey,items.cost,items.id,shop_2_item.ord" },
						"shop_2_item.[item_id]=items.[id] and shop_2_item.[shop_id]="
								+ shopId
								+ " and items.id=Items_dota2.items_id order by shop_2_item.ord ",
						null, null, null, null);

		ArrayList<ItemInfo> list = new ArrayList<ItemInfo>();
		c.move(-1);
		while (c.moveToNext()) {
			ItemInfo ii = itemFromCursor(context, c);
			list.add(ii);
		}
		db.close();
		c.close();
		return list;
	}
}
