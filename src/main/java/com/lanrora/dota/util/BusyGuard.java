/*
 * Two-step press check run on the main looper: callers test isSecondPress first, then call
 * markPress to set the flag and schedule its reset.
 */
package com.lanrora.dota.util;

import android.os.Handler;
import android.os.Looper;

/**
 * "Press again" guard. The first press marks the guard busy, and ResetTask clears it after
 * RESET_DELAY ms, so only a second press within that time counts.
 */
public class BusyGuard {
	private static final int RESET_DELAY = 2000;

	boolean busy = false;
	private Handler handler = new Handler(Looper.getMainLooper());

	public boolean isSecondPress() {
		return busy;
	}

	public void markPress() {
		busy = true;
		// Each press posts its own reset, so repeated presses each schedule one.
		handler.postDelayed(new ResetTask(this), RESET_DELAY);
	}
}
