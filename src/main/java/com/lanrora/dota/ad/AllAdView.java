/*
 * Static factories for ad views: a bare QumiChildView, an AdsMogoLayout wired to MogoAdListener,
 * or a caller's LinearLayout filled by GEInstance.
 */
package com.lanrora.dota.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.seldato.seven.main.GEInstance;

public class AllAdView {

    public static View getQumiAD(Context ctx) {
	return new QumiChildView(ctx);
    }

    /**
     * The returned layout fills its parent's width and wraps its height, and MogoAdListener
     * decides which custom adapter serves each platform.
     */
    public static View getMangguoAd(Activity activity) {
	// 实例化
	AdsMogoLayout adsMogoLayoutCode = new AdsMogoLayout(activity,
		"YOUR_ADSMOGO_APP_KEY", true);
	// 设置监听
	adsMogoLayoutCode.setAdsMogoListener(new MogoAdListener());
	adsMogoLayoutCode
		.setLayoutParams(new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.FILL_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
	return adsMogoLayoutCode;
    }

    public static void addDiqiAD(Context context, LinearLayout adView) {
	GEInstance instance = GEInstance.getInstance();
	// Initializes the GEInstance singleton on every call, then loads an ad into the caller's
	// container.
	instance.initialize(context, "YOUR_GE_APP_KEY", "");
	instance.loadInterAd(5, 0, adView);
    }

}
