/*
 * Robolectric tests for the offer-wall activity QMOfsActivity and its page bridge
 * WallBoardJavaScriptInterfaceNow. They cover link and key handling, a download from a local HTTP
 * server, and the install and activation checks. The static QMOfsActivity.webView is set to a
 * DeviceWebView, so a page update made off the main thread throws instead of passing. tearDown
 * clears that view and cancels the activity's activation timer. Worker jobs run through onThread,
 * and updates posted to the main thread show only after the main looper's shadow is idled.
 */
package com.valvalix.mean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class OfferWallTest {

	// started as a caller that gives no extras would start it
	private final QMOfsActivity wall = Robolectric.buildActivity(QMOfsActivity.class, new Intent()).setup().get();

	/** A WebView that, like a device's, refuses calls off the UI thread. */
	static class DeviceWebView extends WebView {
		DeviceWebView(Context context) {
			super(context);
		}

		@Override
		public void loadUrl(String url) {
			// Test bodies run on the main looper's thread and pass. From a worker, the throw stops
			// the job before super.loadUrl, so no URL is recorded.
			if (Looper.myLooper() != Looper.getMainLooper()) {
				throw new IllegalStateException("WebView method called on thread " + Thread.currentThread().getName());
			}
			super.loadUrl(url);
		}
	}

	/**
	 * webView is static and would carry this view into the next test, and a live timer's thread
	 * would keep running.
	 */
	@After
	public void tearDown() {
		QMOfsActivity.webView = null;
		if (wall.actCheckTimer != null) {
			wall.actCheckTimer.cancel();
		}
	}

	/**
	 * A stuck job only delays the test by 20 s, then its effects are asserted. An exception in the
	 * job is never rethrown here.
	 */
	private static void onThread(Runnable job) throws Exception {
		Thread t = new Thread(job);
		t.start();
		t.join(20000);
	}

	/**
	 * schedule throws on a cancelled timer. A live timer accepts the probe and is then cancelled,
	 * so probe a timer only as its last check.
	 */
	private static boolean cancelled(Timer timer) {
		try {
			timer.schedule(new TimerTask() {
				public void run() {
				}
			}, 60000);
			timer.cancel();
			return false;
		} catch (IllegalStateException e) {
			return true;
		}
	}

	@Test
	public void wallWithoutExtrasLeavesUnhandledLinksAndOtherKeys() {
		// With checkActivities on, starting an intent that nothing resolves throws. A true result
		// shows the client caught that and kept the page from loading it.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(new QMOfsActivity.QMWebViewClient(wall).shouldOverrideUrlLoading(new WebView(wall), "nosuchapp://offer/1"));

		assertFalse(wall.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(wall.isFinishing());
		assertTrue(wall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(wall.isFinishing());
	}

	@Test
	public void downloadIsSignalledOnceWhenDoneAndNotStartedTwice() throws Exception {
		// The file is 32 MiB in 64 KiB chunks. The server flushes and blocks when sent reaches 16
		// MiB (after 256 chunks), so the file stays at exactly half.
		final int size = 32 * 1024 * 1024;
		final CountDownLatch half = new CountDownLatch(1);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/game.apk", exchange -> {
			exchange.sendResponseHeaders(200, size);
			OutputStream out = exchange.getResponseBody();
			byte[] chunk = new byte[64 * 1024];
			for (int sent = 0; sent < size; sent += chunk.length) {
				if (sent == size / 2) {
					out.flush();
					try {
						half.await();
					} catch (InterruptedException e) {
						return;
					}
				}
				out.write(chunk);
			}
			out.close();
		});
		server.start();
		QMOfsActivity.webView = new DeviceWebView(wall);
		try {
			String params = "{\"steps_point\":{\"install\":5,\"active\":[3]},\"download_url\":\"http://127.0.0.1:"
					+ server.getAddress().getPort() + "/game.apk\",\"app_name\":\"Game\",\"package_name\":\"com.example.game\","
					+ "\"ad_id\":\"7\",\"point\":10,\"page_level\":2}";
			WallBoardJavaScriptInterfaceNow board = new WallBoardJavaScriptInterfaceNow(wall);
			File apk = new File(Environment.getExternalStorageDirectory(), "qumi/Game.apk");
			board.dispatch("download", params);
			long end = System.currentTimeMillis() + 20000;
			// The file polls at 20 ms for up to 20 s. While the server is paused, the length
			// cannot pass half.
			while (apk.length() < size / 2 && System.currentTimeMillis() < end) {
				Thread.sleep(20);
			}
			assertEquals(size / 2, apk.length());

			// tapped again while it downloads
			board.dispatch("download", params);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("该应用已经在下载中，不需重复下载", ShadowToast.getTextOfLatestToast());
			int shown = ShadowToast.shownToastCount();

			half.countDown();
			end = System.currentTimeMillis() + 20000;
			// Each pass idles the main looper, because the completion report reaches the page only
			// through a main-thread post.
			while (shadowOf(QMOfsActivity.webView).getLastLoadedUrl() == null && System.currentTimeMillis() < end) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals("javascript:updateState(7, 2)", shadowOf(QMOfsActivity.webView).getLastLoadedUrl());
			assertEquals(size, apk.length());
			assertEquals(shown + 3, ShadowToast.shownToastCount());
			assertEquals("下载状态已更新", ShadowToast.getTextOfLatestToast());

			// tapped once it is done: the package is opened for install
			board.dispatch("download", params);
			Intent install = shadowOf(wall).getNextStartedActivity();
			assertEquals(Uri.fromFile(apk), install.getData());
		} finally {
			// The latch is released again so that a failed assertion does not leave the handler
			// blocked at half.
			half.countDown();
			server.stop(0);
		}
	}

	@Test
	public void installAndActivationChecksReachTheWallFromTheirTimers() throws Exception {
		DeviceWebView view = new DeviceWebView(wall);
		QMOfsActivity.webView = view;
		ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
		// Registering an activity for the package makes it count as installed.
		shadowOf(wall.getPackageManager()).addActivityIfNotPresent(game);

		// installed: the install check tells the page and announces, then ends its timer
		Timer installTimer = new Timer();
		// The check is run directly on a plain thread. The timer is only handed over so the check
		// can cancel it.
		onThread(new QMOfsActivity.InstallApkCheck(wall, "com.example.game", "9", 5, installTimer));
		assertTrue(cancelled(installTimer));

		// two tracked packages installed one after the other: the first tracker stops
		QMOfsActivity.PackageReceiver receiver = new QMOfsActivity.PackageReceiver(wall);
		// The qumiads preferences hold one ad JSON per package name.
		SharedPreferencesHelper ads = new SharedPreferencesHelper(wall, "qumiads");
		ads.putValue("com.example.a", "{\"ad_id\":1,\"app_name\":\"A\",\"steps_point\":{\"active\":[2]}}");
		ads.putValue("com.example.b", "{\"ad_id\":2,\"app_name\":\"B\",\"steps_point\":{\"active\":[2]}}");
		receiver.onReceive(wall, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.a")));
		// Each tracked install replaces actCheckTimer, so the first timer is kept before the
		// second broadcast.
		Timer first = wall.actCheckTimer;
		receiver.onReceive(wall, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.b")));
		assertTrue(cancelled(first));
		assertFalse(cancelled(wall.actCheckTimer));

		// started: the activation check tells the page and records the announcement
		ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
		task.baseIntent = new Intent().setComponent(game);
		// The activation check is expected to read a recent task whose base intent names the game
		// as the app having been started.
		shadowOf((ActivityManager) wall.getSystemService(Context.ACTIVITY_SERVICE)).setRecentTasks(Arrays.asList(task));
		onThread(new QMOfsActivity.PackageReceiver.ActApkCheck(receiver, "com.example.game", "9", 3, "Game"));
		assertTrue(wall.getSharedPreferences("qumiactan", Context.MODE_PRIVATE).contains("9acttime"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("javascript:updateState(9, 1)", shadowOf(view).getLastLoadedUrl());
	}
}
