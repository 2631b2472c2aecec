/*
 * Robolectric tests for HomePage. They check that five tab specs and radio buttons map to the
 * right activities, and that opening the page starts FloatingWindowService and registers a
 * package-added receiver that destroy removes. They also check that back must be pressed twice
 * within two seconds to finish.
 */
package com.lanrora.dota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.lanrora.dota.hero.NavTabHero;
import com.lanrora.dota.item.NavTabItem;
import com.lanrora.dota.learn.NavTabLearn;
import com.lanrora.dota.more.MoreActivity;
import com.lanrora.dota.services.FloatingWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	@Test
	public void radioButtonsSelectTheFiveTabs() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		TabHost tabHost = home.getTabHost();
		String[] tags = { "hero", "item", "accessories", "video", "more" };
		Class<?>[] tabs = { NavTabHero.class, NavTabItem.class, NavTabLearn.class, DevelopIng.class,
				MoreActivity.class };
		int[] radios = { R.id.radio_button0, R.id.radio_button1, R.id.radio_button2,
				R.id.radio_button3, R.id.radio_button4 };
		for (int i = 0; i < tags.length; i++)
			assertEquals(tabs[i].getName(), shadowOf(shadowOf(tabHost).getSpecByTag(tags[i]))
					.getContentAsIntent().getComponent().getClassName());
		// The order 1, 2, 3, 4, 0 makes every click change the tab and end on the first. Starting
		// with 0 would pass without any change.
		for (int i : new int[] { 1, 2, 3, 4, 0 }) {
			((RadioButton) home.findViewById(radios[i])).setChecked(true);
			assertEquals(i, tabHost.getCurrentTab());
		}
	}

	@Test
	public void openingStartsTheFloatingWindowAndLeavingStopsIt() {
		ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
		Intent started = shadowOf(controller.get()).getNextStartedService();
		assertEquals(FloatingWindowService.class.getName(), started.getComponent().getClassName());
		// A plain start carries no "operation" extra; the stop on destroy is checked below.
		assertFalse(started.hasExtra("operation"));
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
		// A package-added broadcast with a package: URI must match exactly one registered receiver
		// while the page is open, and none after destroy.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added).size());
		controller.destroy();
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added).isEmpty());
		assertEquals(FloatingWindowService.class.getName(),
				shadowOf(controller.get()).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void backTwiceInARowFinishes() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		assertTrue(back(home));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		// after two seconds the first press no longer counts
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		back(home);
		assertFalse(home.isFinishing());
		back(home);
		assertTrue(home.isFinishing());
	}

	/**
	 * Sends only an ACTION_DOWN key event, then idles the main looper so posted work such as the
	 * toast runs before the caller checks. It returns whether the event was handled.
	 */
	private static boolean back(HomePage home) {
		boolean handled = home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return handled;
	}
}
