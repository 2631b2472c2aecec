/*
 * Robolectric tests for the banner ad and its refresh timer, the install report for banner apps,
 * the HTTP helper QuMiURLConnection, and the wall's download and install-check threads. Each test
 * sets the static state it needs and restores it in a finally block: QumiDisplayAd.autoRefresh,
 * QMOfsActivity.webView and the JVM-wide default ProxySelector. Network behaviour is checked
 * against loopback servers or by watching proxy selection. Main-thread effects are checked only
 * after the main looper is idled.
 */
package com.valvalix.mean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QumiBannerTest {

	@Test
	public void bannerShowsOnlyTheLatestAd() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The flag is static and is turned off here so that no refresh timer starts during this
		// test.
		QumiDisplayAd.autoRefresh = false;
		QuMiConnect.ConnectQuMi(activity, "app", "secret");
		AdView banner = new AdView(activity);
		View first = ad(activity);
		banner.getDisplayAdResponse(first);
		// idle() runs whatever the banner posted to the main looper before the children are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, banner.getChildCount());
		assertSame(first, banner.getChildAt(0));
		// the next refresh replaces the ad
		View second = ad(activity);
		banner.getDisplayAdResponse(second);
		shadowOf(Looper.getMainLooper()).idle();
		// There is still one child, so the old ad was removed rather than left next to the new
		// one.
		assertEquals(1, banner.getChildCount());
		assertSame(second, banner.getChildAt(0));
	}

	private static View ad(Activity activity) {
		View view = new View(activity);
		view.setLayoutParams(new ViewGroup.LayoutParams(320, 50));
		return view;
	}

	@Test
	public void failedAdRequestStillSchedulesTheNextRefresh() throws Exception {
		QumiDisplayAd.autoRefresh = true;
		QumiDisplayAd displayAd = new QumiDisplayAd(RuntimeEnvironment.getApplication());
		final CountDownLatch failed = new CountDownLatch(1);
		try {
			// the ad server's name does not resolve here: the request fails
			displayAd.getDisplayAd(new TapjoyDisplayAdNotifier() {
				public void getDisplayAdResponse(View view) {
				}

				public void getDisplayAdResponseFailed(String error) {
					failed.countDown();
				}
			});
			// The test waits up to 20 s for the failure callback. After that the refresh timer
			// must exist even though no ad arrived.
			assertTrue(failed.await(20, TimeUnit.SECONDS));
			assertNotNull(displayAd.timer);
		} finally {
			if (displayAd.timer != null)
				displayAd.timer.cancel();
			// autoRefresh is static, and if left on it would start timers in later tests.
			QumiDisplayAd.autoRefresh = false;
		}
	}

	@Test
	public void activationReportOfAnInstalledBannerAppLeavesTheMainThread() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The key, ban plus the package name, maps com.example.game to ad id 9, which the report
		// is expected to carry.
		new BannerSharedPreferencesHelper(app, "qumibannerid").putValue("bancom.example.game", "9");
		final Thread[] caller = new Thread[1];
		final CountDownLatch asked = new CountDownLatch(1);
		ProxySelector old = ProxySelector.getDefault();
		// sees on which thread the report is sent; the report itself goes nowhere
		ProxySelector.setDefault(new ProxySelector() {
			public List<Proxy> select(URI uri) {
				if (uri.getHost().equals("apt.ads.example") && uri.getQuery().contains("ad_id=9")) {
					caller[0] = Thread.currentThread();
					asked.countDown();
				}
				return Collections.singletonList(Proxy.NO_PROXY);
			}

			public void connectFailed(URI uri, SocketAddress sa, IOException e) {
			}
		});
		try {
			new BannerPackageReceiver(app).onReceive(app,
					new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
			assertTrue(asked.await(20, TimeUnit.SECONDS));
			// The report must be sent from a worker thread and not from the main looper's thread.
			assertNotSame(Looper.getMainLooper().getThread(), caller[0]);
		} finally {
			ProxySelector.setDefault(old);
		}
	}

	@Test
	public void errorStatusGivesNoResponseAndClosesTheConnection() throws Exception {
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		final boolean[] closedByClient = new boolean[1];
		Thread serving = new Thread() {
			public void run() {
				try {
					Socket socket = server.accept();
					BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
					String line;
					// The server reads up to the blank line that ends the headers, so it replies
					// only after the request arrived.
					while ((line = request.readLine()) != null && line.length() > 0) {
					}
					OutputStream out = socket.getOutputStream();
					// The reply is a 500 with a 5-byte body and no Connection: close, so any
					// closing is done by the client.
					out.write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 5\r\n\r\nerror".getBytes());
					out.flush();
					socket.setSoTimeout(5000);
					// read() gives -1 only if the client closed. If it keeps the socket, the read
					// times out after 5 s and the IOException leaves the flag false.
					closedByClient[0] = socket.getInputStream().read() == -1;
					socket.close();
				} catch (IOException e) {
				}
			}
		};
		serving.start();
		try {
			// A non-2xx answer must give null, not the error body.
			assertNull(QuMiURLConnection.connectToURL("http://127.0.0.1:" + server.getLocalPort() + "/api?", "a=1"));
			serving.join(10000);
			assertTrue(closedByClient[0]);
		} finally {
			server.close();
		}
	}

	@Test
	public void wallDownloadInstallsOnlyAnOkAnswerAndTellsThePageOnTheMainThread() throws Exception {
		// One handler serves every path: 404 only for /missing.apk, 200 otherwise, always with the
		// 3-byte body apk.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "apk".getBytes();
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing.apk") ? 404 : 200,
					body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// The activity is built without setup(), so none of its lifecycle callbacks have run.
		QMOfsActivity activity = Robolectric.buildActivity(QMOfsActivity.class).get();
		WallBoardJavaScriptInterfaceNow wallBoard = new WallBoardJavaScriptInterfaceNow(activity);
		WebView page = new WebView(activity);
		QMOfsActivity.webView = page;
		Timer timer = new Timer();
		try {
			Thread download = new DownloadInstallThread(activity, wallBoard, base + "/missing.apk", "Missing",
					"com.example.missing", "6", 5, timer);
			download.start();
			download.join(20000);
			// A 404 must leave no saved file and start no install activity.
			assertFalse(new File(Environment.getExternalStorageDirectory(), "qumi/Missing.apk").exists());
			assertNull(shadowOf(activity).getNextStartedActivity());

			download = new DownloadInstallThread(activity, wallBoard, base + "/game.apk", "Game",
					"com.example.game", "7", 5, timer);
			download.start();
			download.join(20000);
			// The install activity is started by the download thread itself, before any idle.
			assertNotNull(shadowOf(activity).getNextStartedActivity());
			// the page hears of the download only from the main thread
			assertNull(shadowOf(page).getLastLoadedUrl());
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("javascript:updateState(7, 2)", shadowOf(page).getLastLoadedUrl());
		} finally {
			timer.cancel();
			QMOfsActivity.webView = null;
			server.stop(0);
		}
	}

	@Test
	public void installCheckTellsThePageOnTheMainThreadAndRunsWithoutIt() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Timer timer = new Timer();
		try {
			// With no page set, the check must still run to its end on the test thread without
			// throwing.
			QMOfsActivity.webView = null;
			// The app's own package is installed, so the check finds it.
			new WallInstallApkCheck(app, app.getPackageName(), "7", 5, timer).run();

			WebView page = new WebView(app);
			QMOfsActivity.webView = page;
			Thread check = new Thread(new WallInstallApkCheck(app, app.getPackageName(), "7", 5, timer));
			check.start();
			check.join(20000);
			// The thread was joined but the looper not idled, so the update is still queued on the
			// main looper.
			assertNull(shadowOf(page).getLastLoadedUrl());
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("javascript:updateState(7, 1)", shadowOf(page).getLastLoadedUrl());
		} finally {
			timer.cancel();
			QMOfsActivity.webView = null;
		}
	}
}
