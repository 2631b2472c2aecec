package com.lanrora.dota.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category entry. icon is filled by loadChannels, not by the JSON constructor.
 */
public class ChannelInfo implements Serializable {

	// 按分类顺序对应的图标资源
	private static final int[] CAT_ICON_IDS = new int[] {
		2130837525, 2130837526, 2130837530, 2130837532, 2130837534,
		2130837538, 2130837540, 2130837544, 2130837542, 2130837546,
		2130837549, 2130837551, 2130837552, 2130837554, 2130837556,
		2130837557, 2130837558, 2130837559, 2130837560, 2130837561,
		2130837565, 2130837566, 2130837573, 2130837570, 2130837568,
		2130837574, 2130837575, 2130837576, 2130837577};


	public int icon;
	public String catId, catName;


	public ChannelInfo() {
	}


	/**
	 * A missing key leaves its field null. A numeric catId is coerced to a string, so 1 becomes
	 * "1".
	 */
	public ChannelInfo(JSONObject json) {
		catId = readString(json, "catId");
		catName = readString(json, "catName");
	}


	private String readString(JSONObject json, String key) {
		String ret = null;
		try {
			ret = json.getString(key);
		} catch (JSONException e) {

		}
		return ret;
	}


	/**
	 * Returns both top-level categories (parentId -1) and their children, in array order, or null
	 * if the JSON fails to parse.
	 */
	public static ArrayList loadChannels() {
		try {
			ArrayList<ChannelInfo> list = new ArrayList<ChannelInfo>();
			JSONObject json = new JSONObject(
				"{\"status\":1,\"version\":2,\"cats\":[{\"catId\":1,\"catName\":\"精彩集锦\",\"parentId\":-1,\"ord\":1},{\"catId\":2,\"catName\":\"教学视频\",\"parentId\":-1,\"ord\":2},{\"catId\":3,\"catName\":\"娱乐集锦\",\"parentId\":-1,\"ord\":3},{\"catId\":4,\"catName\":\"其他视频\",\"parentId\":-1,\"ord\":4},{\"catId\":5,\"catName\":\"每周TOP10\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":1},{\"catId\":6,\"catName\":\"彩笔反杀集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":2},{\"catId\":7,\"catName\":\"彩笔TOP10集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":3},{\"catId\":8,\"catName\":\"HELiCaL集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":4},{\"catId\":9,\"catName\":\"每周TOP7\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":5},{\"catId\":10,\"catName\":\"意识流集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":6},{\"catId\":11,\"catName\":\"Zero每周集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":7},{\"catId\":12,\"catName\":\"流言终结者\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":1},{\"catId\":13,\"catName\":\"DOTA手册\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":2},{\"catId\":14,\"catName\":\"蛋疼集锦\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":1},{\"catId\":15,\"catName\":\"FunnyTime\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":2},{\"catId\":16,\"catName\":\"其他视频\",\"parentId\":4,\"ord\":1},{\"catId\":17,\"catName\":\"教父系列\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":3},{\"catId\":18,\"catName\":\"09从零单排系列\",\"parentId\":4,\"parentPath\":\"4\",\"ord\":2},{\"catId\":19,\"catName\":\"09DOTA提高班\",\"parentId\":4,\"parentPath\":\"4\",\"ord\":3},{\"catId\":20,\"catName\":\"其他集锦\",\"parentId\":1,\"parentPath\":\"1\",\"ord\":8},{\"catId\":21,\"catName\":\"其他教学\",\"parentId\":2,\"parentPath\":\"2\",\"ord\":4},{\"catId\":22,\"catName\":\"娱乐视频\",\"parentId\":3,\"parentPath\":\"3\",\"ord\":3}]}");
			JSONArray arys = json.getJSONArray("cats");
			for (int i = 0; i < arys.length(); i++) {
				ChannelInfo channel = new ChannelInfo(arys.getJSONObject(i));
				// An index past the end throws ArrayIndexOutOfBoundsException, which the
				// JSONException handler does not catch.
				channel.icon = CAT_ICON_IDS[i];
				list.add(channel);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
