/*
 * Runs the floating view's show/hide logic from message codes. Code 100 adds the view if it is
 * hidden and starts a one-second poll, 101 removes it if it is shown, and 200 is the poll, which
 * shows or hides the view depending on whether this app is in the foreground and then reschedules
 * itself.
 */
package com.lanrora.dota.services;

import android.os.Handler;
import android.os.Message;

class FloatingWindowHandler extends Handler {

	final FloatingWindowService service;
	
	FloatingWindowHandler(FloatingWindowService service){
		super();
		this.service = service;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100: {
			if (!service.isShowing) {
				// The view is removed first, with any error ignored, so addView never receives a
				// view that is already attached; isShowing then records the new state.
				service.removeViewSafely(service.windowManager, service.floatingView);
				service.windowManager.addView(service.floatingView, service.layoutParams);
				service.isShowing = true;
			}
			service.handler.sendEmptyMessageDelayed(200, 1 * 1000);
			return;
		}

		case 101: {
			if (service.isShowing) {
				service.removeViewSafely(service.windowManager, service.floatingView);
				service.isShowing = false;
			}
			return;
		}


		case 200: {
			// Show the floating view only while this app is in the foreground
			if (service.isAppInForeground()) {
				if (!service.isShowing){ 
					service.removeViewSafely(service.windowManager, service.floatingView);
					service.windowManager.addView(service.floatingView, service.layoutParams);
					service.isShowing = true;
				}
			} else {
				if (service.isShowing) {
					service.removeViewSafely(service.windowManager, service.floatingView);
					service.isShowing = false;
				}
			}
			// Rescheduling happens on both branches, so polling runs until pending 200 messages
			// are removed.
			service.handler.sendEmptyMessageDelayed(200, 1 * 1000);
			return;
		}

		}

	}

};
