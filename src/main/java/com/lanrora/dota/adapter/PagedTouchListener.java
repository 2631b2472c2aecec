/*
 * Consumes every touch on the paged list while still letting it scroll, by passing each event to
 * the view's own handler.
 */
package com.lanrora.dota.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

class PagedTouchListener implements View.OnTouchListener {
	private boolean handled;
	final PagedListHelper helper;

	PagedTouchListener(PagedListHelper helper) {
		this.helper = helper;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();
		// handled is reset at the start and end of each gesture.
		if (action == MotionEvent.ACTION_DOWN) {
			 handled = false;
		}
		if (!handled) {
			// Returning true below makes the framework skip onTouchEvent, so this call is what
			// keeps the list scrolling and clickable.
			view.onTouchEvent(event);
		}
		if (action == MotionEvent.ACTION_UP) {
			if (handled) {
				this.helper.scrollListener
						.onScrollStateChanged(null, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
			}
			handled = false;
		}
		return true;
	}
}
