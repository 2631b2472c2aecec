// Stand-in for the Umeng update SDK class com.umeng.update.UmengUpdateAgent: asks no server; each
// update() answers "no update" (status 1) on the main thread through the listener registered then.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	/** The status the update listener receives when there is no update. */
	static final int STATUS_NO_UPDATE = 1;

	private static UmengUpdateListener updateListener;

	public static void update(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				UmengUpdateListener listener = updateListener;
				if (listener != null) {
					listener.onUpdateReturned(STATUS_NO_UPDATE, null);
				}
			}
		});
	}

	/**
	 * Ignored; with true, Umeng's agent checks only on Wi-Fi.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	/**
	 * Does nothing; Umeng shows its update dialog.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
