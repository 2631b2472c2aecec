package com.lanrora.dota.util;

public abstract interface ScreenStateListener {
	/**
	 * Called with true after the wake lock is acquired and false after it is released, only on
	 * real changes.
	 */
	public abstract void onScreenStateChanged(boolean isScreenOn);
}
