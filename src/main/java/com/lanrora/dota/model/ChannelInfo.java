/*
 * Builds the video category list from an embedded JSON document. Each entry under cats becomes a
 * ChannelInfo holding its id and name, plus an icon picked by list position from a fixed drawable
 * table. readString turns a missing key into null, and loadChannels returns null if the document
 * cannot be parsed.
 */
package com.lanrora.dota.model;

import com.lanrora.dota.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelInfo implements Serializable {

	// 按分类顺序对应的图标资源
	private static final int[] CAT_ICON_IDS = new int[] {
		R.drawable.head_hero_alch, R.drawable.head_hero_am, R.drawable.head_hero_aw,
		R.drawable.head_hero_bane, R.drawable.head_hero_bb, R.drawable.head_hero_brood,
		R.drawable.head_hero_cent, R.drawable.head_hero_cm, R.drawable.head_hero_chen,
		R.drawable.head_hero_des, R.drawable.head_hero_dp, R.drawable.head_hero_ds,
		R.drawable.head_hero_earth, R.drawable.head_hero_enigma, R.drawable.head_hero_es,
		R.drawable.head_hero_furion, R.drawable.head_hero_fv, R.drawable.head_hero_gm,
		R.drawable.head_hero_goblin, R.drawable.head_hero_gs, R.drawable.head_hero_lancer,
		R.drawable.head_hero_lc, R.drawable.head_hero_luna, R.drawable.head_hero_lina,
		R.drawable.head_hero_ld, R.drawable.head_hero_mag, R.drawable.head_hero_med,
		R.drawable.head_hero_meepo, R.drawable.head_hero_morph};


	/**
	 * Drawable id taken from CAT_ICON_IDS at the entry's index, not looked up by catId; it stays 0
	 * for objects built directly.
	 */
	public int icon;
	/**
	 * Both are read as strings; catId is a JSON number, which becomes its text form (e.g. "1")
	 * because getString coerces it.
	 */
	public String catId, catName;


	public ChannelInfo() {
	}


	public ChannelInfo(JSONObject json) {
		catId = readString(json, "catId");
		catName = readString(json, "catName");
	}


	/**
	 * Returns null when key is absent instead of throwing, so a partial entry still yields an
	 * object.
	 */
	private String readString(JSONObject json, String key) {
		String ret = null;
		try {
			ret = json.getString(key);
		} catch (JSONException e) {

		}
		return ret;
	}


	public static ArrayList loadChannels() {
		try {
			ArrayList<ChannelInfo> list = new ArrayList<ChannelInfo>();
			JSONObject json = new JSONObject(
				"{\"status\":1,\"version\":2,\"cats\":[{\"catId\":1,\"catName\":\"精彩集锦\",\"parentId\":-1,\"ord\":1},{\"catId\":2,\"catName\":\"教学视频\",\"parentId\":-1,\"ord\":2},{\"catId\":3,\"catName\":\"娱乐集锦\",\"parentId\":-1,\"ord\":3},{\"catId\":4,\"catName\":\"其他视频\",\"parentId\":-1,\"ord\":4},{\"catId\":5,\"catName\":\"每周TOP10\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":1},{\"catId\":6,\"catName\":\"彩笔反杀集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":2},{\"catId\":7,\"catName\":\"彩笔TOP10集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":3},{\"catId\":8,\"catName\":\"HELiCaL集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":4},{\"catId\":9,\"catName\":\"每周TOP7\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":5},{\"catId\":10,\"catName\":\"意识流集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":6},{\"catId\":11,\"catName\":\"Zero每周集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":7},{\"catId\":12,\"catName\":\"流言终结者\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":1},{\"catId\":13,\"catName\":\"DOTA手册\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":2},{\"catId\":14,\"catName\":\"蛋疼集锦\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":1},{\"catId\":15,\"catName\":\"FunnyTime\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":2},{\"catId\":16,\"catName\":\"其他视频\",\"parentId\":4,\"ord\":1},{\"catId\":17,\"catName\":\"教父系列\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":3},{\"catId\":18,\"catName\":\"09从零单排系列\",\"parentId\":4,\"parentPath\":\"4\",\"ord\":2},{\"catId\":19,\"catName\":\"09DOTA提高班\",\"parentId\":4,\"parentPath\":\"4\",\"ord\":3},{\"catId\":20,\"catName\":\"其他集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":8},{\"catId\":21,\"catName\":\"其他教学\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":4},{\"catId\":22,\"catName\":\"娱乐视频\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":3}]}");
			// Entries keep the array's order, and parentId and ord are ignored, so top-level
			// categories (parentId -1) and their children end up in one flat list.
			JSONArray arys = json.getJSONArray("cats");
			for (int i = 0; i < arys.length(); i++) {
				ChannelInfo channel = new ChannelInfo(arys.getJSONObject(i));
				// The table holds 29 ids and the embedded list has 22 entries, so only indices 0
				// to 21 are used; more than 29 entries would throw ArrayIndexOutOfBoundsException,
				// which the catch below does not handle.
				channel.icon = CAT_ICON_IDS[i];
				list.add(channel);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only when parsing fails, so callers must handle null.
		return null;
	}
}
