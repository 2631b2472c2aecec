/*
 * Keeps one app-wide screen-dim wake lock and tells registered ScreenStateListeners when it is
 * taken or dropped. acquireWakeLock and releaseWakeLock act only when the held state actually
 * changes, so repeated calls neither stack acquisitions nor send duplicate callbacks. releaseAll
 * releases the lock and discards the listener list, and addListener creates a new list when
 * needed.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.os.PowerManager;
import android.widget.Toast;

import java.util.Vector;

public class WakeLockManager
{  
	/**
	 * Created once by getWakeLock from the first context passed in, then reused for every call.
	 */
	private static PowerManager.WakeLock wakeLock;

	/**
	 * A Vector, so adds and removes are synchronized; it is null after releaseAll until the next
	 * addListener.
	 */
	private static Vector<ScreenStateListener> listeners = null;

	static {
		listeners = new Vector<ScreenStateListener>();
	}

	public static void acquireWakeLock(Context context, boolean showToast)
	{
		PowerManager.WakeLock wake = getWakeLock(context);
		if (!wake.isHeld()) {
			wake.acquire();
			if (showToast) {
				Toast.makeText(context, "已开启屏幕长亮", 1000).show();
			}
			if (listeners != null) {
				for (ScreenStateListener listener : listeners) {
					listener.onScreenStateChanged(true);
				}
			}
			return;
		}
	}

	public static void addListener(ScreenStateListener listener)
	{
		if (listeners == null) {
			listeners = new Vector<ScreenStateListener>();
		}
		listeners.add(listener);
	}

	public static boolean isWakeLockHeld(Context context) {
		PowerManager.WakeLock wake = getWakeLock(context);
		return wake.isHeld();
	}

	public static void releaseAll(Context context) {
		releaseWakeLock(context, false);
		if (listeners != null) {
			listeners.removeAllElements();
		}
		// While the list is null, later state changes notify no one.
		listeners = null;
	}

	public static void releaseWakeLock(Context context, boolean showToast) {
		PowerManager.WakeLock wake = getWakeLock(context);
		if (wake.isHeld()) {
			wake.release();
			if (showToast) {
				Toast.makeText(context, "已关闭屏幕长亮", 1000).show();
			}
			if (listeners != null) {
				for (ScreenStateListener listener : listeners) {
					listener.onScreenStateChanged(false);
				}
			}
			return;
		}
	}

	public static void removeListener(ScreenStateListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	private static PowerManager.WakeLock getWakeLock(Context context) {
		if (wakeLock == null) {
			PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);

			// While held, this keeps the screen on, possibly dimmed.
			wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "com.lanrora.dota");
		}

		return wakeLock;
	}
}
