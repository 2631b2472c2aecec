/*
 * Small helpers: drawable lookup by name, reading a whole stream as UTF-8 text, and a same-day
 * check.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.text.format.Time;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ResourceUtil
{
	/**
	 * 从drawable获取对应的id
	 */
	public static int getDrawableId(Context context, String name)
	{
		// Stays 0 on failure, and getIdentifier also returns 0 when no drawable has that name, so
		// callers should treat 0 as not found.
		int resId = 0;
		try {
			resId = context.getResources().getIdentifier(name, "drawable",
					context.getPackageName());
		} catch (Exception e) {
			Log.e("xyh", "Error getDrawableByName name=" + name
					+ "packgeName=" + context.getPackageName());
			e.printStackTrace();
		}
		return resId;
	}
	
	

	public static String readStream(InputStream in)
	{
		InputStreamReader isr = null;
		try {
			isr = new InputStreamReader(in, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		BufferedReader reader = new BufferedReader(isr);
		String temp = "";
		StringBuffer sb = new StringBuffer();
		try {
			while ((temp = reader.readLine()) != null) {
				// A newline follows every line, so the result ends with one whenever the stream
				// has any text.
				sb.append(temp + "\n");
			}
			isr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static boolean isSameDay(long time)
	{
		// Julian days are computed with a zero offset, so days are counted in UTC; at UTC+8, 07:00
		// and 09:00 local time on the same date fall on different days.
		return Time.getJulianDay(System.currentTimeMillis(),0) == Time.getJulianDay(time,0);
	}
}
