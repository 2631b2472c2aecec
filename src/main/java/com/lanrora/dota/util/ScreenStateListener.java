/*
 * Callback that WakeLockManager calls with true after it acquires the screen wake lock and with
 * false after it releases it.
 */
package com.lanrora.dota.util;

public interface ScreenStateListener {
	public void onScreenStateChanged(boolean isScreenOn);
}
