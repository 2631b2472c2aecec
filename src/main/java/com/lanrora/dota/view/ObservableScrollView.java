/*
 * Passes every scroll change to a single listener after ScrollView has handled it.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that passes each scroll change to its ObservableScrollListener.
 */
public class ObservableScrollView extends ScrollView {

	/**
	 * Holds at most one listener; setting another replaces it, and null stops the calls.
	 */
	private ObservableScrollListener scrollListener;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollListener(ObservableScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldX, int oldY) {
		// The base handling runs first, so the listener is called after ScrollView has processed
		// the change.
		super.onScrollChanged(x, y, oldX, oldY);
		if (scrollListener != null)
			scrollListener.onObservableScrollChanged(this, x, y, oldX, oldY);
	}
}
