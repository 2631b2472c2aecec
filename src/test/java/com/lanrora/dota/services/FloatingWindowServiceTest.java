/*
 * Drives FloatingWindowService through start commands and checks its floating view. topTask sets
 * the foreground task that ActivityManager reports, and pollOnce advances the main looper by one
 * second so that one poll runs. Operation 100 shows the window and starts polling; operation 101
 * hides it and stops polling. While polling, the view is shown only while this app's package is on
 * top.
 */
package com.lanrora.dota.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowServiceTest {

	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Replaces the whole task list with one task, so each call decides what the next poll sees in
	 * the foreground.
	 */
	private void topTask(String pkg) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Top");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}

	private static void pollOnce() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
	}

	/**
	 * The operation extra selects the action, and startCommand delivers the first start with
	 * startId 1.
	 */
	private ServiceController<FloatingWindowService> start(int operation) {
		Intent intent = new Intent(app, FloatingWindowService.class).putExtra("operation", operation);
		return Robolectric.buildService(FloatingWindowService.class, intent).create().startCommand(0, 1);
	}

	@Test
	public void showsPollsFollowsForegroundAndHides() {
		topTask(app.getPackageName());
		ServiceController<FloatingWindowService> controller = start(100);
		FloatingWindowService service = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(service.isShowing);
		assertTrue(service.floatingView.isAttachedToWindow());

		topTask("com.other.app");
		pollOnce();
		assertFalse(service.isShowing);
		topTask(app.getPackageName());
		pollOnce();
		assertTrue(service.isShowing);

		// The same service instance takes a second command, as a second startService call would.
		controller.withIntent(new Intent(app, FloatingWindowService.class).putExtra("operation", 101))
				.startCommand(0, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(service.isShowing);
		assertFalse(service.floatingView.isAttachedToWindow());
		// One more poll with this package still on top must not bring the view back, which proves
		// polling ended.
		pollOnce();
		assertFalse("101 stops the polling", service.isShowing);
		controller.destroy();
	}

	@Test
	public void dragMovesTheWindow() {
		topTask(app.getPackageName());
		FloatingWindowService service = start(100).get();
		// The starting window position that drag deltas are added to.
		service.layoutParams.x = 10;
		service.layoutParams.y = 50;
		touch(service, MotionEvent.ACTION_DOWN, 100, 200, 0);
		touch(service, MotionEvent.ACTION_MOVE, 115, 190, 20);
		touch(service, MotionEvent.ACTION_MOVE, 130, 180, 40);
		// The finger goes from (100,200) to (130,180), a total move of +30 and -20, so x goes from
		// 10 to 40 and y from 50 to 30. The sum is the same whether each move is applied from the
		// previous point or from the down point.
		assertEquals(40, service.layoutParams.x);
		assertEquals(30, service.layoutParams.y);
	}

	private static void touch(FloatingWindowService service, int action, float x, float y, long t) {
		// downTime is 0 for every event and only eventTime advances. Events go straight to the
		// floating view and are recycled after use.
		MotionEvent e = MotionEvent.obtain(0, t, action, x, y, 0);
		service.floatingView.dispatchTouchEvent(e);
		e.recycle();
	}
}
