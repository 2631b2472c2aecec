/*
 * Keeps a small floating image view on screen over other apps while this app is in the foreground.
 * onCreate builds the view and a non-focusable, wrap-content system-alert layout for it, then adds
 * it. onStart turns the intent's operation extra into a handler message: 100, the default, shows
 * the view and starts a one-second foreground poll, while 101 or a null intent hides it. The view,
 * layoutParams and isShowing are shared with the handler and with the touch and gesture listeners.
 */
package com.lanrora.dota.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lanrora.dota.view.EdgeHintImageView;

import java.util.List;

public class FloatingWindowService extends Service {
	/**
	 * Tells the handler whether floatingView is currently added, so it can skip adding the view
	 * twice.
	 */
	boolean isShowing = false;

	WindowManager windowManager;

	WindowManager.LayoutParams layoutParams;

	EdgeHintImageView floatingView;

	Handler handler = new FloatingWindowHandler(this);

	GestureDetector gestureDetector = new GestureDetector(new FloatingWindowGestureListener(this));

	/**
	 * Returns false instead of throwing when removal fails, for example when the view is not
	 * attached, so callers can remove the view before adding it to start from a known state.
	 */
	final boolean removeViewSafely(WindowManager windowManager, View view) {
		try {
			windowManager.removeView(view);
			return true;
		} catch (Exception exception) {
			return false;
		}
	}

	private void initFloatingWindow() {
		floatingView = new EdgeHintImageView(getApplicationContext());
		windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

		// 悬浮窗口初始化
		layoutParams = new WindowManager.LayoutParams();
		layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		layoutParams.gravity = Gravity.LEFT;
		// 设置图片格式，效果为背景透明
		layoutParams.format = PixelFormat.RGBA_8888;
		// 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
		// 设置悬浮窗口长宽数据
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

		floatingView.setOnTouchListener(new FloatingWindowTouchListener(this));
		removeViewSafely(windowManager, floatingView);
		windowManager.addView(floatingView, layoutParams);
		isShowing = true;
	}

	private ActivityManager activityManager;

	/**
	 * Looks at the top activity of the most recent running task and compares its package with this
	 * application's; the ActivityManager is fetched once and cached.
	 */
	public boolean isAppInForeground() {
		if (activityManager == null) {
			activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		}
		List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
		ComponentName componentInfo = taskInfos.get(0).topActivity;
		if (getApplication().getPackageName().equals(componentInfo.getPackageName())) {
			return true;
		}
		return false;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initFloatingWindow();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The poll is stopped first so that a queued poll cannot add the view back after the
		// service is destroyed.
		handler.removeMessages(200);
		removeViewSafely(windowManager, floatingView);
		Log.e("xyh", "FloatingWindowService " + "onDestroy" + "=");

	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A null intent counts as a hide request; otherwise a missing operation extra defaults to
		// show.
		int operation = 100;
		if (intent != null) {
			operation = intent.getIntExtra("operation", 100);
		} else {
			operation = 101;
		}

		switch (operation) {
		case 100: {
			handler.sendEmptyMessage(100);
			return;
		}

		case 101: {
			handler.sendEmptyMessage(101);
			// Queued polls are cancelled here so that none re-adds the view after the hide message
			// runs.
			handler.removeMessages(200);
			break;
		}

		default:
			break;
		}

	}
}
