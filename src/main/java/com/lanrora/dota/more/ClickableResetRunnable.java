/*
 * Runnable that makes the given view clickable again when run, undoing the caller's earlier
 * setClickable(false) after a posted delay.
 */
package com.lanrora.dota.more;

import android.view.View;

class ClickableResetRunnable implements Runnable {
	final ThrottledClickListener listener;

	private final View view;

	ClickableResetRunnable(ThrottledClickListener listener, View view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void run() {
		view.setClickable(true);
	}
}
