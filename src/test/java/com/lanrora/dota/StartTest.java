/*
 * Runs the app's start path in one test: the splash runs until it starts MainTabHost, that intent
 * builds the host, and the home tab's content intent builds HomePage as the host's child. It then
 * checks HomePage's five tab specs and saves numbered screenshots of the splash, the opened
 * drawer, the home page and each tab activity. Native graphics mode is what makes the drawn
 * bitmaps hold real pixels.
 */
package com.lanrora.dota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TabHost;

import com.lanrora.dota.hero.NavTabHero;
import com.lanrora.dota.item.NavTabItem;
import com.lanrora.dota.learn.NavTabLearn;
import com.lanrora.dota.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServers;

/**
 * The start command (README): LogoActivity with the stand-in servers up, through the splash to
 * MainTabHost and HomePage as its tab 0, with a screenshot of each screen under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	public void splashGoesToMainTabHostWithHomePageAndItsFiveTabs() throws Exception {
		StubServers.start();
		TestData.clearDatabase();
		Activity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
		screenshot(logo, "1_splash");

		Intent next = null;
		// Polls for up to 200 × 50 ms = 10 s, idling the main looper each round because the splash
		// posts its startActivity there.
		for (int i = 0; i < 200 && next == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(logo).getNextStartedActivity();
		}
		assertNotNull("the splash goes on to MainTabHost", next);
		assertEquals(MainTabHost.class.getName(), next.getComponent().getClassName());

		// The host is built from the splash's own intent, so it gets whatever extras the splash
		// put on it.
		MainTabHost host = Robolectric.buildActivity(MainTabHost.class, next).setup().get();
		assertEquals(0, host.getTabHost().getCurrentTab());
		// The home content is read from the host's "home" tab spec as an intent, and the activity
		// is built from that intent by hand.
		Intent homeIntent = shadowOf(shadowOf(host.getTabHost()).getSpecByTag("home")).getContentAsIntent();
		assertEquals(HomePage.class.getName(), homeIntent.getComponent().getClassName());
		ActivityController<HomePage> homeController = Robolectric.buildActivity(HomePage.class, homeIntent);
		// The parent must be set on the unstarted activity, before setup, for HomePage to be
		// created as the host's child.
		shadowOf(homeController.get()).setParent(host);
		HomePage home = homeController.setup().get();
		TabHost tabHost = home.getTabHost();
		// Tags and classes are paired by index; the same order numbers the tab screenshots from
		// 4_hero to 8_more.
		String[] tags = { "hero", "item", "accessories", "video", "more" };
		Class<?>[] tabs = { NavTabHero.class, NavTabItem.class, NavTabLearn.class, DevelopIng.class,
				MoreActivity.class };
		for (int i = 0; i < tags.length; i++) {
			TabHost.TabSpec spec = shadowOf(tabHost).getSpecByTag(tags[i]);
			assertEquals(tabs[i].getName(),
					shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
		((DrawerLayout) host.findViewById(R.id.drawer_layout)).openDrawer(host.findViewById(R.id.slidingMenu), false);
		// The drawer was opened with animation off, so this shot shows it fully open.
		screenshot(host, "2_drawer");
		screenshot(home, "3_home");
		for (int i = 0; i < tabs.length; i++) {
			@SuppressWarnings("unchecked")
			Activity tab = Robolectric.buildActivity((Class<Activity>) tabs[i]).setup().get();
			// Idles so work the tab posted during setup has run before it is drawn.
			shadowOf(Looper.getMainLooper()).idle();
			screenshot(tab, (4 + i) + "_" + tags[i]);
		}
	}

	/**
	 * Forces an exact 480×800 measure and layout on the decor view, so every PNG has the same size
	 * whatever the device configuration. The bitmap is ARGB_8888 and is written as PNG, where the
	 * quality value 100 has no effect because PNG is lossless. The folder is relative to the
	 * working directory, and a file with the same name is overwritten.
	 */
	private static void screenshot(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		int w = 480, h = 800;
		root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screenshots");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
