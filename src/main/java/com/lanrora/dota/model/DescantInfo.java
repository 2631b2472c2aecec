/*
 * Serializable record whose fields are filled from one JSON object; any missing key leaves its
 * field null.
 */
package com.lanrora.dota.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DescantInfo implements Serializable {
	public String id, title, intro, ord, hp, webtopicid,
			cover;


	public DescantInfo() {
	}


	public DescantInfo(JSONObject json) {
		id = readString(json, "id");
		// The JSON key names differ here: name fills title and image fills cover.
		title = readString(json, "name");
		cover = readString(json, "image");
		intro = readString(json, "intro");
		ord = readString(json, "ord");
		webtopicid = readString(json, "webtopicid");
		hp = readString(json, "hp");
	}


	private String readString(JSONObject json, String key) {
		String ret = null;
		try {
			ret = json.getString(key);
		} catch (JSONException e) {

		}
		return ret;
	}
}
