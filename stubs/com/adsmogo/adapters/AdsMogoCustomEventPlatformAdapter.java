// Stand-in for the AdsMogo mediation SDK class com.adsmogo.adapters.AdsMogoCustomEventPlatformAdapter,
// the base of the custom platform adapters; the results reported to it go nowhere.
package com.adsmogo.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

public abstract class AdsMogoCustomEventPlatformAdapter {
	private final AdsMogoLayout adsMogoLayout;
	private final Ration ration;

	public AdsMogoCustomEventPlatformAdapter(AdsMogoLayout adsMogoLayout, Ration ration) {
		this.adsMogoLayout = adsMogoLayout;
		this.ration = ration;
	}

	public abstract void onFinish();

	public abstract void onHandle(AdsMogoLayout adsMogoLayout, Activity activity);

	public abstract void requestTimeOut();

	public Activity getAdsMogoActivity() {
		return adsMogoLayout == null ? null : (Activity) adsMogoLayout.getContext();
	}

	public void requestAdSuccess(ViewGroup adView) {
	}

	public void requestAdFail(ViewGroup adView) {
	}
}
