/*
 * AdsMogo custom-platform adapter that shows GEInstance ads. onHandle creates a container, loads
 * an ad into it and adds it to the layout. requestTimeOut reports failure, and onFinish finalizes
 * the GEInstance kept from onHandle.
 */
package com.lanrora.dota.ad;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformAdapter;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.model.obj.Ration;
import com.seldato.seven.main.GEInstance;

public class DiqiAdapter extends AdsMogoCustomEventPlatformAdapter {

    /**
     * Created in onHandle and null before then, in which case requestTimeOut passes null on.
     */
    LinearLayout adContainer;
    GEInstance instance;

    @Override
    public void onFinish() {
	Log.e("AdsMOGO SDK", "DiqiAdapter onFinish");
	// The null check and the reset make a second onFinish, or one that comes before onHandle, do
	// nothing.
	if (instance != null) {
	    instance.finalize(getAdsMogoActivity());
	    instance = null;
	}
    }

    @Override
    public void onHandle(AdsMogoLayout layout, Activity activity) {
	Log.e("AdsMOGO SDK", "onHandle");
	adContainer = new LinearLayout(activity);
	// This local shadows the field, which is set only after the load and the success report.
	GEInstance instance = GEInstance.getInstance();
	instance.initialize(activity, "YOUR_GE_APP_KEY", "");
	instance.loadInterAd(5, 0, adContainer);
	// Success is reported as soon as loadInterAd returns, and no load result is awaited.
	requestAdSuccess(adContainer);
	this.instance = instance;
	RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.FILL_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
	params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
		RelativeLayout.TRUE);
	layout.addView(adContainer, params);
    }

    @Override
    public void requestTimeOut() {
	requestAdFail(adContainer);
	Log.e("AdsMOGO SDK", "DiqiAdapter requestTimeOut");
    }

    public DiqiAdapter(AdsMogoLayout adsMogoLayoutCore, Ration ration) {
	super(adsMogoLayoutCore, ration);
    }

}
