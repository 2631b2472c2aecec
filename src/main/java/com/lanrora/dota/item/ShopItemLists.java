/*
 * Holds process-wide cached item lists, one per shop id from 1 to 13 plus a combined list.
 * loadItemLists fills them from the database, and TabItemShop reads them directly.
 */
package com.lanrora.dota.item;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ShopItemLists {
	public static List shop1Items;
	public static List shop2Items;
	public static List shop3Items;
	public static List shop4Items;
	public static List shop5Items;
	public static List shop6Items;
	public static List shop7Items;
	public static List shop8Items;
	public static List shop9Items;
	public static List shop10Items;
	public static List shop11Items;
	public static List shop12Items;
	public static List shop13Items;
	public static List allItems;


	public static void loadItemLists(Context context) {
		// Reloads when nothing is cached or the combined list holds fewer than 10 items; otherwise
		// the call returns without touching the database.
		if (allItems == null || allItems.size() < 10) {
			allItems = new ArrayList();
			shop7Items = ItemQueries.listItemsByShop(context, 7);
			shop8Items = ItemQueries.listItemsByShop(context, 8);
			shop9Items = ItemQueries.listItemsByShop(context, 9);
			shop10Items = ItemQueries.listItemsByShop(context, 10);
			shop1Items = ItemQueries.listItemsByShop(context, 1);
			shop2Items = ItemQueries.listItemsByShop(context, 2);
			shop3Items = ItemQueries.listItemsByShop(context, 3);
			shop4Items = ItemQueries.listItemsByShop(context, 4);
			shop5Items = ItemQueries.listItemsByShop(context, 5);
			shop6Items = ItemQueries.listItemsByShop(context, 6);
			shop13Items = ItemQueries.listItemsByShop(context, 13);
			shop12Items = ItemQueries.listItemsByShop(context, 12);
			shop11Items = ItemQueries.listItemsByShop(context, 11);
			// The combined list concatenates shops 10 down to 1 and then 11. Shops 12 and 13 are
			// loaded but not included, and an item sold in several included shops appears once per
			// shop.
			allItems.addAll(shop10Items);
			allItems.addAll(shop9Items);
			allItems.addAll(shop8Items);
			allItems.addAll(shop7Items);
			allItems.addAll(shop6Items);
			allItems.addAll(shop5Items);
			allItems.addAll(shop4Items);
			allItems.addAll(shop3Items);
			allItems.addAll(shop2Items);
			allItems.addAll(shop1Items);
			allItems.addAll(shop11Items);
		}
	}
}
