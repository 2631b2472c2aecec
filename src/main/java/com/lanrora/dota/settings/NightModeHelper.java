/*
 * Stores a night-mode flag in the private "app_set" preferences and applies it to a window's
 * brightness. setNightMode only saves the flag, so callers then run applyBrightness on each
 * window.
 */
package com.lanrora.dota.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class NightModeHelper
{
	public static void applyBrightness(Context context, Window window)
	{
		if(isNightMode(context))
		{

			WindowManager.LayoutParams lp = window.getAttributes();
			Log.i("xyh", "night lp.brightness = " + lp.screenBrightness);
			// Window brightness runs from 0 to 1, so this dims the window to 5% of full.
			lp.screenBrightness = 0.05F;
			window.setAttributes(lp);
		}else{
			WindowManager.LayoutParams lp = window.getAttributes();
			Log.i("xyh", "false lp.brightness = " + lp.screenBrightness);
			// Hands brightness back to the system setting.
			lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			window.setAttributes(lp);
		}
	}


	public static void setNightMode(Context context, boolean isNight)
	{
		SharedPreferences pref = context.getSharedPreferences("app_set", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean("night", isNight);
		editor.commit();
	}

	public static boolean isNightMode(Context context){
		SharedPreferences pref = context.getSharedPreferences("app_set", Context.MODE_PRIVATE);
		return pref.getBoolean("night", false);
	}
}
