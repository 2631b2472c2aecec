/*
 * Static helpers that ask the connectivity service about the active network and build a two-button
 * alert; nothing is cached, so each call reads the current state.
 */
package com.lanrora.dota.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtil {

	/**
	 * True when an active network is connected, of any type.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, and the null check turns
		// that into false.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * True when the active connected network is WIFI.
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A connected mobile network gives false here, while isNetworkAvailable gives true for it.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	/**
	 * Shows a dialog with an OK button running positive and a cancel button running negative
	 * (null only closes the dialog).
	 */
	public static void showDialog(Context context, String title, String message, int iconResId,
			DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
		// The dialog is shown at once, so the context must be able to host a dialog, such as an
		// activity.
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(iconResId)
				.setPositiveButton("确定", positive).setNegativeButton("取消", negative).show();
	}
}
