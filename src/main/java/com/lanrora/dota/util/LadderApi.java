/*
 * Looks up a player's ladder statistics by posting a form to a fixed server and turning the JSON
 * reply into a LadderInfo. fetchLadderInfo builds the name, package and key parameters, and
 * postRequest sends them and returns the raw body. getJsonString and parseHeroRecords then copy
 * fields out, using a placeholder for any missing key. The errorCode tells callers what was
 * filled: 100 means success, 503 an empty reply, 404 an unreadable one, and any other value is the
 * server's own code with errorMessage.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.net.Uri;

import com.lanrora.dota.model.LadderInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LadderApi
{
	public static LadderInfo fetchLadderInfo(Context context, String name)
	{
		LadderInfo info = new LadderInfo();
		Map<String, String> params = new HashMap<String, String>();
		String pack = context.getPackageName();
		// Falls back to a fixed package name, so the key below is never built from a null or empty
		// package.
		if ((pack == null) || (pack.length() < 1)) {
			pack = "com.lanrora.dota";
		}
		params.put("name", name);
		params.put("pack", pack);
		// The key is the uppercase hex MD5 of name + package + "apk"; for example, name "a" and
		// package "p" hash "apapk". A null name contributes the text "null".
		params.put("key", Md5Util.md5(new StringBuilder(String.valueOf(name)).append(pack).append("apk").toString()));
		String resultString = postRequest("http://ladder.example/getTianti.do", params);
		// postRequest returns an empty string when the connection or the read fails, so a network
		// error ends up here as 503.
		if ((resultString == null) || (resultString.length() < 1))
		{
			info.errorCode = 503;
		}else {
			JSONObject json = null;
			try {
				json = new JSONObject(resultString);
			} catch (JSONException e1)
			{
				e1.printStackTrace();
				info.errorCode = 404;
				return info;
			}
			
			int errorCode = 0;
			try {
				errorCode = json.getInt("error_code");
			} catch (JSONException e) {
				e.printStackTrace();
				info.errorCode = 404;
				return info;
			}
			
			// Only code 100 fills the statistics; code 0 is treated like an unreadable reply.
			if(errorCode==100)
			{
				info.ladderRating = getJsonString(json, "ladderRating");
				info.matchCount = getJsonString(json, "jushu");
				info.winCount = getJsonString(json, "win");
				info.winRate = getJsonString(json, "p_win");
				info.mvpCount = getJsonString(json, "mvp");
				
				info.resv6 = getJsonString(json, "resv6");
				info.resv5 = getJsonString(json, "resv5");
				info.resv7 = getJsonString(json, "resv7");
				info.resv8 = getJsonString(json, "resv8");
				info.resv9 = getJsonString(json, "resv9");
				info.resv10= getJsonString(json, "resv10");
				
				info.summary = getJsonString(json, "tiantijifenjianding");
				info.description = getJsonString(json, "yingxiongjianding");
				info.alternateDescription = getJsonString(json, "yingxiongtiantijianding");
				info.rows =parseHeroRecords(json);
				
				info.errorCode = 100;
			}else if(errorCode==0){
				info.errorCode = 404;
			}else{
				info.errorMessage = getJsonString(json, "error_msg");
				info.errorCode = errorCode;
			}
			
		}
		return info;
	}

	public static String postRequest(String url, Map<String, String> param)
	{
		StringBuffer params = new StringBuffer();
		if (param != null) {
			for (Map.Entry<String, String> entry : param.entrySet()) {
				params.append(entry.getKey());
				params.append("=");
				// Only values are percent-encoded; keys are written as given.
				params.append(Uri.encode(entry.getValue()));
				params.append("&");
			}
			// Drops the trailing "&": "name=a&pack=b&" becomes "name=a&pack=b". Pair order follows
			// HashMap iteration, not insertion order.
			params.setLength(params.length() - 1);
		}

		System.out.println("send_url:" + url);
		System.out.println("send_data:" + params.toString());

		HttpURLConnection conn = null;
		try {
			URL u = new URL(url);

			conn = (HttpURLConnection)u.openConnection();

			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

			OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
			osw.write(params.toString());
			osw.flush();
			osw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// If opening or writing failed, conn may be null or unusable. The read below then throws,
		// the exception is caught, and an empty string comes back.
		StringBuffer result = new StringBuffer();
		try
		{
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

			String temp;
			while ((temp = br.readLine()) != null) {
				result.append(temp);
				// Every line, including the last, is followed by a newline, so a non-empty body
				// always ends with one.
				result.append("\n");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (conn != null) {
			conn.disconnect();
		}
		return result.toString();
	}

	private static String getJsonString(JSONObject json, String key)
	{
		// Returned as it is when the key is missing.
		String result = "未知";
		try{
			result = json.getString(key);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return result;
	}
	
	private static String[][] parseHeroRecords(JSONObject json)
	{
		// Five rows for the suffixes 0 to 4, with five columns filled from hero_name,
		// hero_shiyong, hero_mvp, hero_yinghun and hero_defen; for example, row 2, column 0 comes
		// from key hero_name2.
		String[][] record = new String[5][5];
		for(int i=0;i<5;i++){
			record[i][0] = getJsonString(json,"hero_name"+i);
			record[i][1] = getJsonString(json, "hero_shiyong"+i);
			record[i][2] = getJsonString(json, "hero_mvp"+i);
			record[i][3] = getJsonString(json, "hero_yinghun"+i);
			record[i][4] = getJsonString(json, "hero_defen"+i);
		}
		
		return record;
	}
}
