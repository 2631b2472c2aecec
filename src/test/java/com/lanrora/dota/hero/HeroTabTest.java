/*
 * Tests NavTabHero on a freshly installed database; setUp also reloads HeroLists so cached lists
 * match that database. startTab hosts the tab under a parent activity, as HomePage does. The pager
 * pages and radios are expected to follow each other both ways, and pages 1 and 3 hold the
 * strength and intelligence taverns. waitFor and idle drive the paused main looper and are used by
 * HeroDetailTest as well.
 */
package com.lanrora.dota.hero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.adapter.HeroListAdapter;
import com.lanrora.dota.model.HeroItem;
import com.lanrora.dota.util.WakeLockManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The hero tab (NavTabHero) on the bundled database: pages, light tip, search and taverns. */
@RunWith(RobolectricTestRunner.class)
public class HeroTabTest {
	private Context ctx;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		TestData.installDatabase(ctx);
		HeroLists.reload(ctx);
	}

	/** Runs the main looper until the condition holds (filters and loaders post their results there). */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// Gives up after 200 rounds of a 20 ms sleep plus 50 ms of looper time; the final
		// assertion then fails if the condition still does not hold.
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(20);
			idle(50);
		}
		assertTrue(done.call());
	}

	static void idle(long millis) {
		// idleFor moves the paused looper's clock forward and runs every task that falls due,
		// delayed posts included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** NavTabHero as HomePage hosts it: a child activity whose parent shows the popup. */
	private NavTabHero startTab() {
		ActivityController<NavTabHero> controller = Robolectric.buildActivity(NavTabHero.class);
		// The parent has to be set on the unstarted activity, before setup.
		shadowOf(controller.get()).setParent(Robolectric.setupActivity(Activity.class));
		NavTabHero tab = controller.setup().get();
		idle(100);
		return tab;
	}

	@Test
	public void pagesFollowTheRadiosAndTheLightTipShowsUntilConfirmed() throws Exception {
		NavTabHero tab = startTab();
		ViewPager pager = (ViewPager) tab.findViewById(R.id.hero_vp_container);
		RadioGroup radios = (RadioGroup) tab.findViewById(R.id.hero_tab_group);
		// Checking the radio moves the pager to page 2, and setting page 3 checks the video radio,
		// so the link works both ways.
		radios.check(R.id.hero_tab_pubs);
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(3);
		assertEquals(R.id.hero_tab_video, radios.getCheckedRadioButtonId());

		// The tip popup is posted with a delay, and 1000 ms of looper time lets it appear.
		idle(1000);
		PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(tip.isShowing());
		tip.getContentView().findViewById(R.id.lightpopConfirm).performClick();
		assertFalse(tip.isShowing());
		// Confirming stores false, and that is why the second tab start below shows no new popup.
		assertFalse(ctx.getSharedPreferences("system_set", 0).getBoolean("show_light_pop_new", true));

		startTab();
		idle(2000);
		// Still the same popup object after 2 s, so the second start showed no other popup.
		assertSame(tip, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	@Test
	public void lightIconKeepsTheScreenOnUntilTappedAgain() {
		NavTabHero tab = startTab();
		View light = tab.findViewById(R.id.filter_btn);
		light.performClick();
		assertTrue(WakeLockManager.isWakeLockHeld(ctx));
		assertEquals("已开启屏幕长亮", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.light_on, shadowOf(((ImageView) light).getDrawable()).getCreatedFromResId());
		light.performClick();
		assertFalse(WakeLockManager.isWakeLockHeld(ctx));
		assertEquals("已关闭屏幕长亮", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.light_off, shadowOf(((ImageView) light).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void lightIconStillWorksAfterTheAppExitReleasedAll() {
		View light = startTab().findViewById(R.id.filter_btn);
		// what HomePage's exit does, while this tab lives on
		WakeLockManager.releaseAll(ctx);
		light.performClick();
		assertTrue(WakeLockManager.isWakeLockHeld(ctx));
		light.performClick();
		assertFalse(WakeLockManager.isWakeLockHeld(ctx));
	}

	@Test
	public void searchGridFiltersClearsAndOpensTheDetail() throws Exception {
		NavTabHero tab = startTab();
		final GridView grid = (GridView) tab.findViewById(R.id.hero_search_gv);
		// The bundled database holds 13 heroes, and the first one is shown with its name and head
		// icon.
		assertEquals(13, grid.getAdapter().getCount());
		View row = grid.getAdapter().getView(0, null, grid);
		assertEquals("水晶室女", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals(R.drawable.head_hero_cm,
				shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

		((EditText) tab.findViewById(R.id.hero_search_input)).setText("莉娜");
		// Filtering finishes asynchronously through the main looper, so the test waits for the
		// count to drop to 1.
		waitFor(() -> grid.getAdapter().getCount() == 1);
		// Position 0 of the filtered grid is hero 23.
		grid.performItemClick(null, 0, 0);
		Intent next = shadowOf(tab).getNextStartedActivity();
		assertEquals(HeroDetialActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(23, next.getIntExtra("hero_id", 0));

		tab.findViewById(R.id.hero_search_clear).performClick();
		waitFor(() -> grid.getAdapter().getCount() == 13);
	}

	@Test
	public void tavernPagesShowTwoFoldableGroups() throws Exception {
		NavTabHero tab = startTab();
		// hero_tab_hot selects pager page 1. FragmentPagerAdapter tags its pages
		// "android:switcher:<pager id>:<position>", which is how the fragment is found.
		tab.findViewById(R.id.hero_tab_hot).performClick();
		idle(100);
		HeroPubsFragment strength = (HeroPubsFragment) tab.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.hero_vp_container + ":1");
		// Index 0 is the radiant group and index 1 is the dire group.
		View radiant = strength.itemViews[0], dire = strength.itemViews[1];
		assertEquals("力量(天辉酒馆)", ((TextView) radiant.findViewById(R.id.hero_pub_name)).getText().toString());
		assertEquals("力量(夜魇酒馆)", ((TextView) dire.findViewById(R.id.hero_pub_name)).getText().toString());
		assertEquals(3, ((GridView) radiant.findViewById(R.id.hero_pub_hero_gridView)).getAdapter().getCount());
		GridView direGrid = (GridView) dire.findViewById(R.id.hero_pub_hero_gridView);
		assertEquals(2, direGrid.getAdapter().getCount());

		CheckBox fold = (CheckBox) radiant.findViewById(R.id.hero_pub_expand_shrink);
		fold.performClick();
		assertEquals(View.GONE, radiant.findViewById(R.id.pubs_detail).getVisibility());
		fold.performClick();
		assertEquals(View.VISIBLE, radiant.findViewById(R.id.pubs_detail).getVisibility());

		// The dire group's second hero has id 12.
		direGrid.performItemClick(null, 1, 1);
		assertEquals(12, shadowOf(tab).getNextStartedActivity().getIntExtra("hero_id", 0));

		// hero_tab_video selects page 3, the intelligence taverns.
		tab.findViewById(R.id.hero_tab_video).performClick();
		idle(100);
		HeroPubsFragment intelligence = (HeroPubsFragment) tab.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.hero_vp_container + ":3");
		assertEquals("智力(夜魇酒馆)",
				((TextView) intelligence.itemViews[1].findViewById(R.id.hero_pub_name)).getText().toString());
	}

	/** The filter searches what HeroDatabase fills: Dota2 name, DotA name, key (any case), 简称. */
	@Test
	public void filterMatchesTheNamesTheDatabaseFills() throws Exception {
		// The adapter is built directly with every hero, so the filter is tested apart from the
		// screen.
		HeroListAdapter adapter = new HeroListAdapter(ctx);
		adapter.setAllItems(HeroLists.getAllHeroes(ctx));
		assertEquals("[敌法师]", filter(adapter, "敌法师"));
		assertEquals("[莉娜]", filter(adapter, "秀逗"));
		assertEquals("[敌法师]", filter(adapter, "am"));
		assertEquals("[水晶室女]", filter(adapter, "CM"));
		assertEquals("[撼地者]", filter(adapter, "小牛"));
		assertEquals("[]", filter(adapter, "xyz"));
	}

	private String filter(HeroListAdapter adapter, String query) throws Exception {
		// A one-slot array lets the listener lambda set the flag; the listener is called through
		// the main looper, which waitFor keeps running.
		final boolean[] done = new boolean[1];
		adapter.getFilter().filter(query, count -> done[0] = true);
		waitFor(() -> done[0]);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((HeroItem) adapter.getItem(i)).getDisplayName());
		}
		return names.toString();
	}

	/** Pages the fragment manager restores after the process was killed keep their attribute. */
	@Test
	public void tavernPagesKeepTheirAttributeAfterTheProcessDied() {
		ActivityController<NavTabHero> controller = Robolectric.buildActivity(NavTabHero.class);
		shadowOf(controller.get()).setParent(Robolectric.setupActivity(Activity.class));
		controller.setup();
		controller.get().findViewById(R.id.hero_tab_video).performClick();
		idle(100);
		Bundle state = new Bundle();
		// State is saved after pause and stop, as the system does before a process is killed.
		controller.pause().stop().saveInstanceState(state);

		controller = Robolectric.buildActivity(NavTabHero.class);
		shadowOf(controller.get()).setParent(Robolectric.setupActivity(Activity.class));
		// A new controller restored from that bundle gets its pages back from the fragment manager
		// instead of the adapter creating them.
		NavTabHero tab = controller.setup(state).get();
		idle(100);
		HeroPubsFragment intelligence = (HeroPubsFragment) tab.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.hero_vp_container + ":3");
		// The restored page 3 must still show the intelligence taverns.
		assertEquals("智力(天辉酒馆)",
				((TextView) intelligence.itemViews[0].findViewById(R.id.hero_pub_name)).getText().toString());
	}
}
