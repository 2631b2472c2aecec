/*
 * Tests LogoActivity's splash under Robolectric, where the splash thread runs for real while the
 * test polls from its own thread. Each start is judged by the version text: empty means an ad
 * index was drawn, and non-empty means a bundled image. Both tests retry fresh starts until the
 * random index gives the case they need. waitForSplash must run after each start so the splash
 * thread is done and its posted work has run on the main looper before the next start or
 * assertion.
 */
package com.lanrora.dota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.video.api.VideoCacheProvider;

import net.imagecache.loader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Waits until the splash thread has finished the activity, then runs the main looper. */
	static Intent waitForSplash(LogoActivity logo) throws InterruptedException {
		// Polls for up to 600 × 25 ms = 15 s and leaves as soon as the activity is finishing. On
		// timeout it still idles and returns whatever intent was started, which can be null.
		for (int i = 0; i < 600 && !logo.isFinishing(); i++)
			Thread.sleep(25);
		// The started intent comes from work the splash thread posts to the main looper, so the
		// looper must be idled before reading it.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity consumes the intent, so a second call returns the following one
		// or null.
		return shadowOf(logo).getNextStartedActivity();
	}

	static String versionText(LogoActivity logo) {
		// Callers treat an empty string here as the mark of an ad splash.
		return ((TextView) logo.findViewById(R.id.logoVersionText)).getText().toString();
	}

	// The index is drawn by an unseeded Random: start again until a bundled index (0-3) comes up.
	@Test
	public void bundledImageThenDatabaseThenMainTabHost() throws Exception {
		// Each pass is a fresh activity; the first bundled start returns, and ad starts are
		// skipped.
		for (int i = 0; i < 30; i++) {
			// The folder is emptied before every start, so the splash must install the database
			// itself; the file check below depends on this.
			TestData.clearDatabase();
			// Taken before setup, so the 1500 ms floor covers the whole splash, including the
			// install.
			long start = System.currentTimeMillis();
			LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
			Intent next = waitForSplash(logo);
			if (versionText(logo).isEmpty())
				continue; // an ad index
			assertTrue(System.currentTimeMillis() - start >= 1500);
			assertEquals("v2.3.10", versionText(logo));
			ImageView splash = (ImageView) logo.findViewById(R.id.logoSplash);
			int resId = shadowOf(splash.getDrawable()).getCreatedFromResId();
			// The message lists the allowed resource ids next to the shown one, so a failure shows
			// what was drawn.
			assertTrue(Arrays.toString(LogoActivity.splashImages) + " has " + resId,
					Arrays.stream(LogoActivity.splashImages).anyMatch(r -> r == resId));
			// The splash must have created dota.db in the emptied folder before it moved on.
			assertTrue(new File(DatabaseHelper.dbPath + "dota.db").exists());
			assertEquals(MainTabHost.class.getName(), next.getComponent().getClassName());
			return;
		}
		fail("no bundled splash index in 30 starts");
	}

	// An ad index first shows the remote image through the loader, which caches it; a start on a
	// cached ad shows it for 5 s with the toast, and a tap opens the ad's click page.
	@Test
	public void adImageIsCachedThenShownFiveSecondsAndOpensClickPage() throws Exception {
		StubServers.start();
		// The database is installed once up front, and every start in this test shares it.
		TestData.installDatabase(RuntimeEnvironment.getApplication());
		// The test reads this loader's getBitmap to see which ad URLs are cached, and expects the
		// splash's own load to show up there.
		ImageLoader cache = VideoCacheProvider.createCache(RuntimeEnvironment.getApplication());
		// Five URLs ad1..ad5, which line up with the index=1..5 the click page must carry.
		String[] ads = new String[5];
		for (int i = 0; i < 5; i++)
			ads[i] = "http://splash.example/ad_res/ad" + (i + 1) + ".jpg";
		LogoActivity logo = null;
		// Keeps the first start that drew an ad index. If none of 30 does, logo stays null and the
		// findViewById below throws.
		for (int i = 0; i < 30 && logo == null; i++) {
			LogoActivity started = Robolectric.buildActivity(LogoActivity.class).setup().get();
			waitForSplash(started);
			if (versionText(started).isEmpty())
				logo = started;
		}
		ImageView shown = (ImageView) logo.findViewById(R.id.logoSplash);
		// blank_dota_hero_icon is the image shown before the remote one arrives.
		int stub = R.drawable.blank_dota_hero_icon;
		// Waits up to 200 × 25 ms = 5 s, idling the main looper each round so the loader's result
		// can be applied to the view.
		for (int i = 0; i < 200 && shadowOf(shown.getDrawable()).getCreatedFromResId() == stub; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotEquals(stub, shadowOf(shown.getDrawable()).getCreatedFromResId());
		// Exactly one of the five URLs is cached: the one this splash just loaded.
		assertEquals(1, Arrays.stream(ads).filter(url -> cache.getBitmap(url) != null).count());

		// Loads every ad into throwaway views, so the next start finds its ad cached whatever
		// index it draws.
		for (String url : ads)
			cache.display(new ImageView(RuntimeEnvironment.getApplication()), url);
		// Waits up to 5 s until all five bitmaps are in the cache.
		for (int i = 0; i < 200 && Arrays.stream(ads).anyMatch(url -> cache.getBitmap(url) == null); i++)
			Thread.sleep(25);
		for (int i = 0; i < 30; i++) {
			long start = System.currentTimeMillis();
			logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
			// Checked right after setup, before any idling: a GONE version text marks the
			// cached-ad path. Any other start is run to its end so its thread is done before the
			// next attempt.
			if (logo.findViewById(R.id.logoVersionText).getVisibility() != View.GONE) {
				waitForSplash(logo);
				continue;
			}
			// Idling lets the toast posted by the cached-ad path appear.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("这些为作者最新开发的软件，希望大家支持！点击查看详情！", ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, logo.findViewById(R.id.logoClickHintText).getVisibility());
			// A tap on the image starts the VIEW intent, and it is read before waitForSplash takes
			// the later MainTabHost intent from the same queue.
			logo.findViewById(R.id.logoSplash).performClick();
			Intent click = shadowOf(logo).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, click.getAction());
			assertTrue(click.getDataString(), click.getDataString()
					.matches("http://splash\\.example/servlet/adclick\\.do\\?index=[1-5]"));
			assertEquals(MainTabHost.class.getName(), waitForSplash(logo).getComponent().getClassName());
			// Measured from before setup, so the whole cached-ad splash lasted at least 5 s.
			assertTrue(System.currentTimeMillis() - start >= 5000);
			return;
		}
		fail("no ad splash index in 30 starts");
	}
}
