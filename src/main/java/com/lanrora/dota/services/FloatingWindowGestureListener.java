/*
 * Drags the floating window with the finger. onDown records the raw screen touch point and the
 * window's current x/y; scroll and fling events then move the window by the finger's distance from
 * that point and push the layout to the service's WindowManager. Single taps only log, and only
 * while a current activity exists that is not finishing; press and long-press do nothing.
 */
package com.lanrora.dota.services;

import android.app.Activity;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lanrora.dota.BaseActivity;

class FloatingWindowGestureListener implements GestureDetector.OnGestureListener {
	final FloatingWindowService service;

	FloatingWindowGestureListener(FloatingWindowService service) {
		this.service = service;
	}

	/**
	 * These fields are set in onDown and read by onScroll and onFling. Raw screen coordinates are
	 * used because the view itself moves, so positions relative to the view would drift under the
	 * finger.
	 */
	int downRawX;
	int downRawY;
	int originX;
	int originY;

	public boolean onDown(MotionEvent e) {
		downRawX = (int) e.getRawX();
		downRawY = (int) e.getRawY();
		originX = service.layoutParams.x;
		originY = service.layoutParams.y;
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		int rawX = (int) e2.getRawX();
		int rawY = (int) e2.getRawY();
		// For example, a touch down at raw (100, 200) on a window at (0, 50) that moves to (130,
		// 180) gives offsets (30, -20), which places the window at (30, 30).
		int offsetX = rawX - downRawX;
		int offsetY = rawY - downRawY;
		service.layoutParams.x = offsetX + originX;
		service.layoutParams.y = offsetY + originY;
		service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);

		return true;
	}

	public void onLongPress(MotionEvent e) {

	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		int rawX = (int) e2.getRawX();
		int rawY = (int) e2.getRawY();
		int offsetX = rawX - downRawX;
		int offsetY = rawY - downRawY;
		service.layoutParams.x = offsetX + originX;
		service.layoutParams.y = offsetY + originY;
		service.windowManager.updateViewLayout(service.floatingView, service.layoutParams);
		return true;
	}

	public void onShowPress(MotionEvent e) {

	}

	public boolean onSingleTapUp(MotionEvent e) {
		Activity currentActivity = BaseActivity.getCurrentActivity();
		if (currentActivity != null && !currentActivity.isFinishing()) {
			Log.e("xyh", "onSingleTapUp");
		}
		return true;
	}

};
