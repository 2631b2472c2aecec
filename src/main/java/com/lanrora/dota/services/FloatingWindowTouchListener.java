package com.lanrora.dota.services;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes each touch on the floating view to the service's GestureDetector and returns whether the
 * detector consumed it.
 */
class FloatingWindowTouchListener implements View.OnTouchListener {
	final FloatingWindowService service;

	FloatingWindowTouchListener(FloatingWindowService service) {
		this.service = service;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return service.gestureDetector.onTouchEvent(event);
	}
};
