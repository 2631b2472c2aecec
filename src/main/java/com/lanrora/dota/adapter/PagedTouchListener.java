package com.lanrora.dota.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning true keeps the list from handling touches itself, so each event is passed to
 * view.onTouchEvent to keep scrolling working.
 */
class PagedTouchListener implements View.OnTouchListener {
	private boolean handled;
	final PagedListHelper helper;

	PagedTouchListener(PagedListHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		// 0 is ACTION_DOWN and 1 is ACTION_UP; handled is reset at the start and end of each
		// gesture.
		if (action == 0) {
			 handled = false;
		}
		if (!handled) {
			view.onTouchEvent(event);
		}
		if (action == 1) {
			if (handled) {
				this.helper.scrollListener
						.onScrollStateChanged(null, 0);
			}
			handled = false;
		}
		return true;
	}
}
