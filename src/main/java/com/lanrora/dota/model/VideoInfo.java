/*
 * Serializable video record filled from one JSON object; each missing key leaves its field null.
 */
package com.lanrora.dota.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoInfo implements Serializable {
	public String id, title, screenSmall, coverUrl, cover, webarticleId,
			webvideoId, videoCount, videoUrl, webvideourl, descantId,
			descantName, publishTime, isrecom;


	public VideoInfo() {
	}


	public VideoInfo(JSONObject json) {
		id = readString(json, "id");
		title = readString(json, "title");
		screenSmall = readString(json, "screenSmall");
		// screenBig fills coverUrl and screenRecom fills cover, while the other fields share their
		// key's name.
		coverUrl = readString(json, "screenBig");
		cover = readString(json, "screenRecom");
		webarticleId = readString(json, "webarticleId");
		webvideoId = readString(json, "webvideoId");
		videoCount = readString(json, "videoCount");
		videoUrl = readString(json, "videoUrl");
		webvideourl = readString(json, "webvideourl");
		descantId = readString(json, "descantId");
		descantName = readString(json, "descantName");
		publishTime = readString(json, "publishTime");
		isrecom = readString(json, "isrecom");
	}


	/**
	 * Swallows JSONException so that one absent key does not stop the rest of the constructor.
	 */
	private String readString(JSONObject json, String key) {
		String ret = null;
		try {
			ret = json.getString(key);
		} catch (JSONException e) {

		}
		return ret;
	}
}
