// Stand-in for the AdsMogo mediation SDK interface com.adsmogo.controller.listener.AdsMogoListener
// (the SDK spells getCustomEvemtPlatformAdapterClass this way).
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {
	public Class getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum platform);

	public void onClickAd(String message);

	public boolean onCloseAd();

	public void onCloseMogoDialog();

	public void onFailedReceiveAd();

	public void onRealClickAd();

	public void onReceiveAd(ViewGroup adView, String message);

	public void onRequestAd(String message);
}
