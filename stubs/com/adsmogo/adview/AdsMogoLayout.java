// Stand-in for the AdsMogo mediation SDK view com.adsmogo.adview.AdsMogoLayout: an empty layout that
// requests no ad and builds no adapter.
package com.adsmogo.adview;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends RelativeLayout {
	private final String appKey;
	private AdsMogoListener adsMogoListener;

	public AdsMogoLayout(Activity activity, String appKey, boolean manualRefresh) {
		super(activity);
		this.appKey = appKey;
	}

	public void setAdsMogoListener(AdsMogoListener listener) {
		adsMogoListener = listener;
	}

	public static void clear() {
	}
}
