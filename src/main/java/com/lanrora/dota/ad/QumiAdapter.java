/*
 * Custom-platform adapter that places a QumiChildView at the top of the AdsMogo layout. Unlike
 * DiqiAdapter, it reports success or failure only when the view's QumiListener fires, or failure
 * on timeout.
 */
package com.lanrora.dota.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformAdapter;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;

public class QumiAdapter extends AdsMogoCustomEventPlatformAdapter {
    /**
     * Package-private so that QumiListener can read it when a result arrives; it is null before
     * onHandle and after onFinish.
     */
    QumiChildView adView;

    public QumiAdapter(AdsMogoLayout adsMogoLayoutCore, Ration ration) {
	super(adsMogoLayoutCore, ration);
	Log.e("xyh", "QumiAdapter QumiAdapter");
    }

    @Override
    public void onFinish() {
	Log.e("AdsMOGO SDK", "QumiAdapter onFinish");
	if (adView != null) {
	    adView = null;
	}
    }

    @Override
    public void onHandle(AdsMogoLayout adsMogoLayoutCore,
	    Activity activity) {
	Log.e("AdsMOGO SDK", "onHandle");
	// Built on getAdsMogoActivity(), not on the activity parameter.
	adView = new QumiChildView(getAdsMogoActivity());
	adView.setAdListener(new QumiListener(this));
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.FILL_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
	params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
		RelativeLayout.TRUE);
	adsMogoLayoutCore.addView(adView, params);
    }

    @Override
    public void requestTimeOut() {
	// Passes null if onHandle never ran.
	requestAdFail(adView);
	Log.e("AdsMOGO SDK", "QumiAdapter requestTimeOut");
    }

}
