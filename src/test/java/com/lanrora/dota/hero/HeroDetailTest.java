/*
 * Tests HeroDetialActivity on a freshly installed database; setUp reinstalls it, so each test's
 * execSql edits apply only to that test. open starts the screen the way the app does, through
 * HeroDetialActivity.start, and then idles so fragments and posted work have run. Tabs are
 * switched by clicking their radios, and views are reached by child index, so these tests depend
 * on the layout order the screen builds. The idle and waitFor helpers are shared with HeroTabTest.
 */
package com.lanrora.dota.hero;

import static com.lanrora.dota.hero.HeroTabTest.idle;
import static com.lanrora.dota.hero.HeroTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.hero.pushguide.MyGuideActivity;
import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;
import com.lanrora.dota.item.ItemDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServers;

/** The hero detail screen (HeroDetialActivity) on the bundled database: header, tabs and drawer. */
@RunWith(RobolectricTestRunner.class)
public class HeroDetailTest {
	private Context ctx;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		TestData.installDatabase(ctx);
	}

	private HeroDetialActivity open(int heroId) {
		// A plain launcher activity records the intent that HeroDetialActivity.start builds, and
		// that same intent then builds the screen.
		Activity launcher = Robolectric.setupActivity(Activity.class);
		HeroDetialActivity.start(launcher, heroId);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		HeroDetialActivity detail = Robolectric.buildActivity(HeroDetialActivity.class, intent).setup().get();
		idle(100);
		return detail;
	}

	/**
	 * The idle after the click lets the tab's fragment transaction and its view building finish.
	 */
	private static void showTab(HeroDetialActivity detail, int radio) {
		detail.findViewById(radio).performClick();
		idle(100);
	}

	private static String text(Activity root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Looks up a drawable id by name; an unknown name gives 0, which fails the comparison it is
	 * used in.
	 */
	private int drawable(String name) {
		return ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
	}

	/**
	 * Gives the resource id the drawable was created from, which distinguishes a bundled image
	 * from one loaded another way.
	 */
	private static int shownRes(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Opens, writes and closes the installed file before open() runs, so the activity reads the
	 * change; args are bound to the ? marks.
	 */
	private static void execSql(String sql, Object... args) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.dbPath + "dota.db", null,
				SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql, args);
		db.close();
	}

	@Test
	public void headerAndBaseInfoWithThePortrait() throws Exception {
		// The servers are up because the portrait in the info tab is loaded by the screen.
		StubServers.start();
		HeroDetialActivity detail = open(1);
		assertEquals("敌法师(AM)", text(detail, R.id.hero_plus_title_text));
		assertEquals("敌法 - Anti-Mage", text(detail, R.id.hero_plus_today_text));
		assertEquals("天辉 敏捷型", text(detail, R.id.hero_plus_value_text));
		assertEquals("后期核心，带线切入", text(detail, R.id.hero_plus_desc_text));
		assertEquals(R.drawable.head_hero_am, shownRes(detail.findViewById(R.id.hero_plus_head_img)));

		ViewGroup info = (ViewGroup) detail.findViewById(R.id.base_info_container);
		// Child 1 of the info container holds the stats list at 0 and the portrait at 1; child 3
		// is the story text.
		ViewGroup stats = (ViewGroup) ((ViewGroup) info.getChildAt(1)).getChildAt(0);
		assertEquals(10, stats.getChildCount());
		assertEquals("生命值：", ((TextView) ((ViewGroup) stats.getChildAt(0)).getChildAt(0)).getText().toString());
		assertEquals("530", ((TextView) ((ViewGroup) stats.getChildAt(0)).getChildAt(1)).getText().toString());
		assertEquals("\t\t敌法师的家园毁于法师之手，他发誓消灭所有魔法。", ((TextView) info.getChildAt(3)).getText().toString());

		final ImageView portrait = (ImageView) ((ViewGroup) info.getChildAt(1)).getChildAt(1);
		// Waits until the portrait leaves touxiang1. The next checks reject touxiang2 and require
		// a bitmap more than 1 pixel wide, so a real image arrived.
		waitFor(() -> shownRes(portrait) != R.drawable.touxiang1);
		assertNotEquals(R.drawable.touxiang2, shownRes(portrait));
		assertTrue(portrait.getDrawable().getIntrinsicWidth() > 1);
	}

	@Test
	public void skillsWithTheirOverridesAndTips() {
		HeroDetialActivity detail = open(1);
		showTab(detail, R.id.hero_plus_tab_skill);
		ViewGroup skills = (ViewGroup) detail.findViewById(R.id.herodetial_skill_layout);
		ViewGroup first = (ViewGroup) skills.getChildAt(0);
		assertEquals(drawable("skill_am_k_1"), shownRes(first.getChildAt(0)));
		assertEquals("法力燃烧", ((TextView) first.getChildAt(1)).getText().toString());
		assertEquals("Mana Break", ((TextView) first.getChildAt(2)).getText().toString());
		assertEquals("被动技能-", ((TextView) ((ViewGroup) skills.getChildAt(2)).getChildAt(0)).getText().toString());
		assertEquals("敌法师的刀刃能烧尽敌人的魔力。", ((TextView) skills.getChildAt(3)).getText().toString());

		showTab(detail, R.id.hero_plus_tab_tips);
		// The tips tab builds one row per useful point, three for hero 1.
		assertEquals(3, ((ViewGroup) detail.findViewById(R.id.useful_point)).getChildCount());
		ViewGroup tip = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.choice_war)).getChildAt(0);
		assertEquals("法力虚空要对蓝少的敌人放，伤害更高。", ((TextView) tip.getChildAt(1)).getText().toString());
	}

	/** Skill orders show every level from the first (split("") gives no leading ""). */
	@Test
	public void guideShowsSkillOrdersFromLevelOneAndItemsOpenTheirDetail() {
		HeroDetialActivity detail = open(1);
		showTab(detail, R.id.hero_plus_tab_guide);
		assertEquals(View.GONE, detail.findViewById(R.id.guide_header).getVisibility());
		ViewGroup orders = (ViewGroup) detail.findViewById(R.id.skill_container);
		// The skill container has 12 children, and child 1 is a row of 9 level icons starting with
		// the first level. Child 3 has an empty image at index 6.
		assertEquals(12, orders.getChildCount());
		ViewGroup levels1to9 = (ViewGroup) orders.getChildAt(1);
		assertEquals(9, levels1to9.getChildCount());
		assertEquals(drawable("skill_am_k_2"), shownRes(levels1to9.getChildAt(0)));
		assertEquals(drawable("skill_am_k_1"), shownRes(levels1to9.getChildAt(1)));
		assertEquals(9, ((ViewGroup) orders.getChildAt(3)).getChildCount());
		assertEquals(R.drawable.empty, shownRes(((ViewGroup) orders.getChildAt(3)).getChildAt(6)));

		ViewGroup builds = (ViewGroup) detail.findViewById(R.id.guide_container);
		// Child 1 of the guide container is the first item row; its first item opens
		// ItemDetailActivity with item_id 9.
		ViewGroup startItems = (ViewGroup) builds.getChildAt(1);
		assertEquals(5, startItems.getChildCount());
		startItems.getChildAt(0).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(ItemDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(9, next.getIntExtra("item_id", 0));
	}

	/** Each hero id 1..112 has its own video-API id (101 no longer repeats 79's 8). */
	@Test
	public void videoHeroIdMapGivesEveryHeroItsOwnId() throws Exception {
		// heroIdMap is private and static, so it is read by reflection with a null owner. It is
		// cloned so the sort below does not reorder the class's array.
		Field field = HeroVideoFragment.class.getDeclaredField("heroIdMap");
		field.setAccessible(true);
		int[] map = ((int[]) field.get(null)).clone();
		// Index 100 is hero 101, which maps to 38.
		assertEquals(38, map[100]);
		// After sorting, values equal to 1..length at each position prove the map is a
		// permutation, with every id present exactly once.
		Arrays.sort(map);
		for (int i = 0; i < map.length; i++) {
			assertEquals(i + 1, map[i]);
		}
	}

	@Test
	public void drawerOpensOnFirstVisitsAndItsItemsWork() {
		// On a fresh install the drawer opens on the first visit, and the show counter becomes 1.
		HeroDetialActivity detail = open(5);
		DrawerLayout drawer = (DrawerLayout) detail.findViewById(R.id.hero_sliding_menu);
		assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
		assertEquals(1, ctx.getSharedPreferences("system_set", 0).getInt("sliding_menu_show_times", 0));

		detail.findViewById(R.id.hero_menu_push_guide).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		assertEquals(PushHeroGuideActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("hero_id", 0));
		detail.findViewById(R.id.hero_menu_my_guide).performClick();
		next = shadowOf(detail).getNextStartedActivity();
		assertEquals(MyGuideActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("hero_id", 0));

		// The video item starts a chooser and turns itself unclickable; idling 1000 ms makes it
		// clickable again.
		View share = detail.findViewById(R.id.hero_menu_video);
		share.performClick();
		next = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, next.getAction());
		assertFalse(share.isClickable());
		idle(1000);
		assertTrue(share.isClickable());

		detail.findViewById(R.id.hero_menu_share).performClick();
		assertEquals("请关注我们下个版本，您将会看到网友发布的攻略！", ShadowToast.getTextOfLatestToast());

		// With the counter at 3 the drawer stays closed and a hint toast is shown instead; the
		// counter is committed so the next open() reads it.
		ctx.getSharedPreferences("system_set", 0).edit().putInt("sliding_menu_show_times", 3).commit();
		detail = open(5);
		assertFalse(((DrawerLayout) detail.findViewById(R.id.hero_sliding_menu)).isDrawerOpen(Gravity.RIGHT));
		assertEquals("点击右上角图标查看更多!", ShadowToast.getTextOfLatestToast());
	}

	/** A default_guide whose Hero_Guide row is gone shows the hero's own guide. */
	@Test
	public void missingDefaultGuideFallsBackToTheHerosOwnColumns() {
		// Default guide 99 has no Hero_Guide row, so hero 7 must fall back to its own columns and
		// show no guide header.
		execSql("UPDATE Hero SET default_guide=? WHERE ID=?", 99, 7);
		HeroDetialActivity detail = open(7);
		assertEquals("撼地者(ES)", text(detail, R.id.hero_plus_title_text));
		showTab(detail, R.id.hero_plus_tab_guide);
		assertEquals(View.GONE, detail.findViewById(R.id.guide_header).getVisibility());
		assertEquals(12, ((ViewGroup) detail.findViewById(R.id.skill_container)).getChildCount());
	}

	/** A saved default guide: its header opens the editor, and item id 0 is an empty slot. */
	@Test
	public void defaultGuideWithEmptyItemSlots() {
		// The item field lists ids 9,0,7,0,0,0,0 after the stage name, and the zeros are skipped;
		// that leaves two items, with item_7 second.
		execSql("INSERT INTO Hero_Guide(ID, hero_id, 加点方式1, 出装1, title, author, is_my, create_time)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 1, ?)", 3, 111, "决斗|1312141333422204000000000|说明",
				"出门装|9|0|7|0|0|0|0|<p>理由</p>", "我的军团", "小明", "2014-05-01");
		execSql("UPDATE Hero SET default_guide=? WHERE ID=?", 3, 111);
		HeroDetialActivity detail = open(111);
		showTab(detail, R.id.hero_plus_tab_guide);
		assertEquals("我的军团", text(detail, R.id.guide_title));
		assertEquals("此攻略由 小明 发布于2014-05-01", text(detail, R.id.guide_author));
		ViewGroup items = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.guide_container)).getChildAt(1);
		assertEquals(2, items.getChildCount());
		assertEquals(drawable("item_7"), shownRes(items.getChildAt(1)));

		detail.findViewById(R.id.guide_header).performClick();
		// A click on the header passes the saved guide's id 3 to the started activity.
		assertEquals(3, shadowOf(detail).getNextStartedActivity().getIntExtra("guide_id", 0));
	}

	/** The stage title's pixel size is set as pixels, not scaled again as sp. */
	@Test
	@Config(qualifiers = "xhdpi")
	public void guideStageTitleKeepsItsSizeOnDenseScreens() {
		HeroDetialActivity detail = open(1);
		showTab(detail, R.id.hero_plus_tab_guide);
		TextView stage = (TextView) ((ViewGroup) detail.findViewById(R.id.guide_container)).getChildAt(0);
		// The tolerance of 0.5 allows for float rounding in getTextSize.
		assertEquals(detail.getResources().getDimensionPixelSize(R.dimen.dota_14sp_size), stage.getTextSize(), 0.5f);
	}

	/**
	 * Lists the support fragment manager's tags in its order and skips null slots; with shownOnly
	 * it also drops hidden fragments.
	 */
	private static List<String> tags(HeroDetialActivity detail, boolean shownOnly) {
		List<String> tags = new ArrayList<String>();
		for (Fragment f : detail.getSupportFragmentManager().getFragments())
			if (f != null && !(shownOnly && f.isHidden()))
				tags.add(f.getTag());
		return tags;
	}

	/** A rotation reuses the restored tabs: one copy each, only the chosen one shown, views of the new activity. */
	@Test
	public void rotationReusesTheRestoredTabs() {
		// Built with its own controller instead of open(), so the same controller can later
		// recreate it.
		ActivityController<HeroDetialActivity> c = Robolectric.buildActivity(HeroDetialActivity.class,
				new Intent(ctx, HeroDetialActivity.class).putExtra("hero_id", 1)).setup();
		idle(100);
		showTab(c.get(), R.id.hero_plus_tab_guide);
		// recreate destroys the activity and builds a new one from the saved state, as after a
		// rotation.
		HeroDetialActivity detail = c.recreate().get();
		idle(100);
		// Only the guide tab is shown, and exactly one copy each of the info and guide fragments
		// exists; the tab never opened was never created.
		assertEquals(Arrays.asList("2"), tags(detail, true));
		assertEquals(Arrays.asList("0", "2"), tags(detail, false));
		showTab(detail, R.id.hero_plus_tab_info);
		assertEquals(Arrays.asList("0"), tags(detail, true));
		ViewGroup info = (ViewGroup) detail.findViewById(R.id.base_info_container);
		// The info views must belong to the new activity, not to the destroyed one.
		assertSame(detail, info.getChildAt(0).getContext());
	}
}
