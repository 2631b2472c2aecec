/*
 * AdsMogoListener that tells the mediation layer which adapter class handles each custom platform,
 * and otherwise only logs events.
 */
package com.lanrora.dota.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;
import com.adsmogo.controller.listener.AdsMogoListener;

class MogoAdListener implements AdsMogoListener {

    /**
     * Both returned classes extend AdsMogoCustomEventPlatformAdapter and take (AdsMogoLayout,
     * Ration) in their constructors.
     */
    @Override
    public Class getCustomEvemtPlatformAdapterClass(
	    AdsMogoCustomEventPlatformEnum platform) {
	Log.d("xyh", " xyh -=getCustomEvemtPlatformAdapterClass=-" + platform);

	// 自定义平台1使用趣米广告，其余使用地奇广告
	if (platform == AdsMogoCustomEventPlatformEnum.AdsMogoCustomEventPlatform_1)
	    return QumiAdapter.class;

	// Any other value, including null, falls through to here, since the test is a reference
	// comparison.
	return DiqiAdapter.class;
    }

    @Override
    public void onClickAd(String message) {
	Log.d("AdsMOGO SDK", "-=onClickAd=- " + message);
    }

    @Override
    public boolean onCloseAd() {
	// Always answers true, whatever ad is closing.
	return true;
    }

    @Override
    public void onCloseMogoDialog() {
	Log.d("AdsMOGO SDK", "-=onCloseMogoDialog=-");
    }

    @Override
    public void onFailedReceiveAd() {
	Log.d("AdsMOGO SDK", "-=onFailedReceiveAd=-");
    }

    @Override
    public void onRealClickAd() {
	Log.d("AdsMOGO SDK", "-=onRealClickAd=-");
    }

    @Override
    public void onReceiveAd(ViewGroup adView, String message) {
	Log.d("AdsMOGO SDK", "-=onReceiveAd=-" + message);
    }

    @Override
    public void onRequestAd(String message) {
	Log.d("AdsMOGO SDK", "-=onRequestAd=-" + message);
    }

}
