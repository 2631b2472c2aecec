/*
 * Keeps static connection state: ConnectQuMi builds the shared instance, whose constructor passes
 * the app ID and key to QuMiConnectCore.requestQuMiConnect, and a QumiDisplayAd. getDisplayAd then
 * hands a notifier to that ad, and DisconnectQuMi unregisters its package receiver, so ConnectQuMi
 * must run first.
 */
package com.valvalix.mean;

import android.content.Context;
import android.view.View;

import java.util.Timer;

public final class QuMiConnect {

	private static QuMiConnect qumiConnectInstance = null;
	private static QuMiOffers qumiOffers = null;
	public static boolean autoRefresh = true;
	public static String displayAdURLParams;
	private static QumiDisplayAd qumiDisplayAd;
	// Tag for the log
	private String QuMiOffersManager = "QuMiOffersManager";
	Timer timer;
	Timer timer1;
	View adView;
	private Context ctx;

	public QuMiConnect(Context ctx, String appID, String appKey) {
		this.ctx = ctx;
		QuMiConnectCore.requestQuMiConnect(ctx, appID, appKey);
	}

	public static void ConnectQuMi(Context ctx, String appID, String appKey) {
		qumiConnectInstance = new QuMiConnect(ctx, appID, appKey);
		qumiDisplayAd= new QumiDisplayAd(ctx);
	}

	public static void DisconnectQuMi() {
		if (qumiDisplayAd != null) {
			qumiDisplayAd.unregisterPackageReceiver();
		}
	}

	/**
	 * 
	 * @return the connect instance
	 */
	public static QuMiConnect getQumiConnectInstance() {
		return qumiConnectInstance;
	}

	public void getDisplayAd(TapjoyDisplayAdNotifier notifier) {
		QuMiLog.i(QuMiOffersManager, "Get display ad");

		// If ConnectQuMi has not run, qumiDisplayAd is still null and this call throws
		// NullPointerException.
		qumiDisplayAd.getDisplayAd(notifier);
		
	}
		
}
