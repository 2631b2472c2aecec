// Stand-in for the GE ad SDK class com.seldato.seven.main.GEInstance: loads and shows no ad, but
// keeps a real points score that starts at 0 (the video points gate reads and spends it).
package com.seldato.seven.main;

import android.app.Service;
import android.content.Context;
import android.widget.LinearLayout;

public class GEInstance {
	private static GEInstance instance;

	public static int DOWN_STYLE = 0;
	public static Service downService;
	public static boolean isShowRemindScore = false;
	public static ListenerManager listenerManager;

	private int score = 0;

	public static synchronized GEInstance getInstance() {
		if (instance == null) {
			instance = new GEInstance();
		}
		return instance;
	}

	public void initialize(Context context, String appKey, String channel) {
	}

	public void loadInterAd(int adType, int position, LinearLayout container) {
	}

	/** The offer list where points are earned: shows nothing. */
	public void loadListAd() {
	}

	public synchronized int getScore() {
		return score;
	}

	public synchronized void addScore(int points) {
		score += points;
	}

	public void finalize(Context context) {
	}

	/** The SDK's download progress listeners. */
	public static class ListenerManager {
		public void notifyProgress(int progress) {
		}
	}
}
