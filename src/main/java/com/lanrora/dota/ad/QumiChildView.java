/*
 * AdView subclass that guards child insertion and display callbacks with try/catch and forwards
 * each display outcome to an optional AdCallback.
 */
package com.lanrora.dota.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.valvalix.mean.AdView;

public class QumiChildView extends AdView {
	/**
	 * Null until setAdListener runs, as with views from AllAdView.getQumiAD; while it is null,
	 * listener calls are skipped.
	 */
	private AdCallback mAdLis;


	public void setAdListener(AdCallback mAdLis) {
		this.mAdLis = mAdLis;
	}


	public QumiChildView(Context context) {
		super(context);
	}

	public QumiChildView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	/**
	 * Any exception from the superclass insertion is printed and swallowed, so the caller never
	 * sees it.
	 */
	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		try{
			super.addView(child, params);
		}catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The listener hears of success only after super returns normally. An exception is printed and
	 * reported to the listener as a failure.
	 */
	@Override
	public void getDisplayAdResponse(View view) {
		try{
			// 先从旧的父容器中移除，避免重复添加
			if(view.getParent() != null && (view.getParent() instanceof ViewGroup)){
				ViewGroup viewGroup = (ViewGroup)view.getParent();
				// Clears every child of the old parent, not only view.
				viewGroup.removeAllViews();
			}
			super.getDisplayAdResponse(view);
			if(mAdLis!=null){
				// If onSuccess throws, the catch below also calls onFailure, so a listener can
				// receive both calls.
				mAdLis.onSuccess();
				Log.e("xyh", "QumiChildView getDisplayAdResponse");
			}
		}catch (Exception e) {
			e.printStackTrace();
			if(mAdLis!=null){
				mAdLis.onFailure();
			}
		}

	}

	@Override
	public void getDisplayAdResponseFailed(String message) {
		// Exceptions from super or from the listener are only printed, and no further callback
		// follows.
		try{
			super.getDisplayAdResponseFailed(message);
			if(mAdLis!=null){
				mAdLis.onFailure();
				Log.e("xyh", "QumiChildView getDisplayAdResponseFailed");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
