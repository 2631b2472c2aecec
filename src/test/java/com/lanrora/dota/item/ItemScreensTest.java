/*
 * Drives the item tab, its picker mode and the item detail screen under Robolectric, on a freshly
 * installed database. setUp throws away the static item list in ShopItemLists and loads it again,
 * so each test sees the database as installed, including the test that first deletes a shop row.
 * tearDown clears the static pick target in PushHeroGuideActivity so that no test inherits a guide
 * left by another. The search filter publishes its result through the main looper, so waitForCount
 * sleeps and idles that looper until the grid reaches the expected count.
 */
package com.lanrora.dota.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.adapter.ItemListAdapter;
import com.lanrora.dota.config.DatabaseHelper;
import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;
import com.lanrora.dota.model.Guide;
import com.lanrora.dota.model.ItemInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The item tab, the item picker and the item detail on the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		TestData.installDatabase(app);
		// allItems is static and would otherwise carry the previous test's list, so it is nulled
		// before the reload.
		ShopItemLists.allItems = null;
		ShopItemLists.loadItemLists(app);
	}

	@After
	public void tearDown() {
		// This static field outlives the test that set it, so it is reset after each one.
		PushHeroGuideActivity.itemPickTarget = null;
	}

	@Test
	public void itemTabPagesFollowRadiosSearchFiltersAndShopsFold() throws Exception {
		NavTabItem act = Robolectric.buildActivity(NavTabItem.class).setup().get();
		ViewPager pager = (ViewPager) act.findViewById(R.id.pager);
		// The pager has four pages. Checking a radio moves the pager, and moving the pager checks
		// the matching radio, so the two stay in step both ways.
		assertEquals(4, pager.getAdapter().getCount());
		((RadioButton) act.findViewById(R.id.rad_hero)).performClick();
		assertEquals(2, pager.getCurrentItem());
		pager.setCurrentItem(3);
		assertEquals(R.id.rad_rec, ((RadioGroup) act.findViewById(R.id.tab_group))
				.getCheckedRadioButtonId());

		// page 0: every item of shops 10..1 and 11, filtered as the user types
		pager.setCurrentItem(0);
		// Lets the page finish loading its grid before the count is read.
		idle();
		GridView grid = (GridView) act.findViewById(R.id.item_gridview);
		// With no filter, the grid shows every item in the cached list.
		assertEquals(ShopItemLists.allItems.size(), grid.getCount());
		((EditText) act.findViewById(R.id.item_search_value)).setText("剑");
		// Typing one character narrows the grid to the two names containing it, in list order.
		waitForCount(grid, 2);
		assertEquals("阔剑", name(grid, 0));
		assertEquals("水晶剑", name(grid, 1));
		act.findViewById(R.id.item_search_clear).performClick();
		// The clear button restores the full, unfiltered list.
		waitForCount(grid, ShopItemLists.allItems.size());

		// page 1: shops 7, 8, 10, 9, each with its own items under its own heading
		pager.setCurrentItem(1);
		idle();
		// Each shop is one child of page 1's section container, so four shops give four children.
		ViewGroup sections = sections(pager, 1);
		assertEquals(4, sections.getChildCount());
		View first = sections.getChildAt(0);
		assertEquals("武器商人比泽", text(first, R.id.shop_item_name));
		assertEquals("基础 - 军备", text(first, R.id.shop_item_description));
		assertTrue(((ImageView) first.findViewById(R.id.shop_item_icon)).getDrawable() != null);
		GridView shopGrid = (GridView) first.findViewById(R.id.shop_item_grid);
		// The first shop's own grid holds only its three items, not the whole list.
		assertEquals(3, shopGrid.getCount());
		assertEquals("攻击之爪", name(shopGrid, 0));
		View consumables = sections.getChildAt(3);
		assertEquals("基础 - 消耗品", text(consumables, R.id.shop_item_description));
		assertEquals("树之祭祀",
				name((GridView) consumables.findViewById(R.id.shop_item_grid), 0));
		View container = first.findViewById(R.id.shop_item_grid_container);
		CheckBox fold = (CheckBox) first.findViewById(R.id.shop_item_checkbox);
		// The checkbox hides the shop's grid container with GONE and shows it again on the next
		// click.
		fold.performClick();
		assertEquals(View.GONE, container.getVisibility());
		fold.performClick();
		assertEquals(View.VISIBLE, container.getVisibility());
	}

	@Test
	public void pickerAddsTappedItemsToTheGuideUntilTheRowIsFull() {
		Guide guide = new Guide();
		// The picker writes straight into this static field, so it must be set before the activity
		// starts.
		PushHeroGuideActivity.itemPickTarget = guide;
		NavTabItem act = Robolectric.buildActivity(NavTabItem.class,
				new Intent(app, NavTabItem.class).putExtra("edit_guide", true)).setup().get();
		GridView grid = (GridView) act.findViewById(R.id.item_gridview);
		ItemInfo first = (ItemInfo) grid.getItemAtPosition(0);
		grid.performItemClick(null, 0, 0);
		idle();
		assertEquals(first.name + " 已经添加！", ShadowToast.getTextOfLatestToast());
		assertEquals(first.iconResId, guide.getIconIds()[0]);
		assertNull(shadowOf(act).getNextStartedActivity());
		// Positions 0 to 6 fill the row's seven slots, so the tap at position 7 finds no free slot
		// and gets the full toast.
		for (int i = 1; i < 8; i++) {
			grid.performItemClick(null, i, i);
		}
		idle();
		assertEquals("没有多余的格子了！", ShadowToast.getTextOfLatestToast());
		// The last slot, index 6, holds the icon from grid position 6, so the rejected eighth tap
		// changed nothing.
		assertEquals(((ItemInfo) grid.getItemAtPosition(6)).iconResId, guide.getIconIds()[6]);
	}

	@Test
	public void detailShowsTextsSkillsComponentsAndOpensRows() {
		// a tap in the item tab opens the detail of 水晶剑 (id 22)
		NavTabItem tab = Robolectric.buildActivity(NavTabItem.class).setup().get();
		GridView grid = (GridView) tab.findViewById(R.id.item_gridview);
		int pos = 0;
		// Looks the item up by id so the test does not depend on grid order.
		while (((ItemInfo) grid.getItemAtPosition(pos)).id != 22) {
			pos++;
		}
		grid.performItemClick(null, pos, pos);
		Intent open = shadowOf(tab).getNextStartedActivity();
		// Outside picker mode, a tap starts the detail screen with the item id under item_id.
		assertEquals(22, open.getIntExtra("item_id", 0));
		ItemDetailActivity act = Robolectric.buildActivity(ItemDetailActivity.class, open)
				.setup().get();
		assertTrue(((ImageView) act.findViewById(R.id.item_icon)).getDrawable() != null);
		assertEquals("水晶剑", text(act, R.id.item_name));
		assertEquals("(X)", text(act, R.id.item_alias));
		assertEquals("2130", text(act, R.id.item_cost));
		assertEquals("合成 - 武器", text(act, R.id.item_craft));
		assertEquals("攻击有几率造成暴击。", text(act, R.id.item_desc_p).trim());
		assertEquals("闪着光的水晶剑。", text(act, R.id.item_lore));
		assertEquals("暴击不与同类效果叠加。", text(act, R.id.item_note));
		assertEquals("致命一击", text(act, R.id.item_skill_name));

		// components: 阔剑, 攻击之爪, then the recipe scroll with the recipe cost
		ViewGroup parts = (ViewGroup) act.findViewById(R.id.item_abilities);
		// The crafted item lists its two parts and then a recipe scroll row showing the recipe
		// cost, 500 here.
		assertEquals(3, parts.getChildCount());
		assertEquals("阔剑", text(parts.getChildAt(0), R.id.item_name));
		assertEquals("水晶剑卷轴", text(parts.getChildAt(2), R.id.item_name));
		assertEquals("500", text(parts.getChildAt(2), R.id.item_cost));
		ViewGroup into = (ViewGroup) act.findViewById(R.id.item_recipes);
		assertEquals("代达罗斯之殇", text(into.getChildAt(0), R.id.item_name));

		// A part row opens that part's detail (id 3), a built-into row opens the item it builds
		// (id 24), and the recipe scroll row starts nothing.
		parts.getChildAt(0).performClick();
		assertEquals(3, shadowOf(act).getNextStartedActivity().getIntExtra("item_id", 0));
		into.getChildAt(0).performClick();
		assertEquals(24, shadowOf(act).getNextStartedActivity().getIntExtra("item_id", 0));
		parts.getChildAt(2).performClick();
		assertNull(shadowOf(act).getNextStartedActivity());
		// The header's left button finishes the detail screen.
		act.findViewById(R.id.header_left_btn).performClick();
		assertTrue(act.isFinishing());

		// an active skill with its labelled lines: 回城卷轴 (id 12), sold in two shops
		Activity tp = detail(12);
		assertEquals("传送(主动)", text(tp, R.id.item_skill_name));
		assertEquals("施法距离：全地图", text(tp, R.id.item_skill_cast));
		assertEquals("作用范围：575", text(tp, R.id.item_skill_radius));
		assertEquals("咏唱时间：3", text(tp, R.id.item_skill_casttime));
		assertEquals("冷却时间：80", text(tp, R.id.item_skill_cd));
		// Skill lines with nothing to show are hidden with GONE, while filled lines carry their
		// label before the value.
		assertEquals(View.GONE, tp.findViewById(R.id.item_skill_duration).getVisibility());
		// The shop icon shows when the item has a shop row; itemWithoutShopRowStillShowsItsDetail
		// covers the missing case.
		assertEquals(View.VISIBLE, tp.findViewById(R.id.item_craft_icon).getVisibility());
		assertEquals("基础 - 消耗品", text(tp, R.id.item_craft));
	}

	@Test
	public void filteredTapOpensTheItemShownThere() throws Exception {
		NavTabItem act = Robolectric.buildActivity(NavTabItem.class).setup().get();
		GridView grid = (GridView) act.findViewById(R.id.item_gridview);
		((EditText) act.findViewById(R.id.item_search_value)).setText("水晶");
		waitForCount(grid, 1);
		grid.performItemClick(null, 0, 0);
		assertEquals(22, shadowOf(act).getNextStartedActivity().getIntExtra("item_id", 0));
		((EditText) act.findViewById(R.id.item_search_value)).setText("水晶剑x");
		waitForCount(grid, 0);
	}

	@Test
	public void amountAndDuplicateMarkFollowTheRecipeRows() {
		// 相位鞋 (id 20): 速度之靴 once, 攻击之爪 twice (is_duplicate 1), no recipe cost
		ViewGroup parts = (ViewGroup) detail(20).findViewById(R.id.item_abilities);
		// Duplicate parts share one row, so three recipe entries show as two rows.
		assertEquals(2, parts.getChildCount());
		View boots = parts.getChildAt(0), claws = parts.getChildAt(1);
		assertEquals("速度之靴", text(boots, R.id.item_name));
		// A single part hides its count with GONE. A duplicated part shows x 2 and hides its
		// requirement mark with INVISIBLE, which keeps its space.
		assertEquals(View.GONE, boots.findViewById(R.id.item_count).getVisibility());
		assertEquals(View.VISIBLE, boots.findViewById(R.id.item_requirement).getVisibility());
		assertEquals("x 2", text(claws, R.id.item_count));
		assertEquals(View.INVISIBLE, claws.findViewById(R.id.item_requirement).getVisibility());
	}

	@Test
	public void itemWithoutShopRowStillShowsItsDetail() {
		// Edits the installed copy in place; setUp reinstalls the database, so later tests see the
		// row again.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseHelper.dbPath + "dota.db", null,
				SQLiteDatabase.OPEN_READWRITE);
		db.delete("shop_2_item", "item_id=?", new String[] { "16" });
		db.close();
		Activity act = detail(16);
		assertEquals("恶魔刀锋", text(act, R.id.item_name));
		// Without a shop row, the craft text is empty and its icon is INVISIBLE, while the name
		// and the built-into list still load.
		assertEquals("", text(act, R.id.item_craft));
		assertEquals(View.INVISIBLE, act.findViewById(R.id.item_craft_icon).getVisibility());
		assertEquals("代达罗斯之殇", text(((ViewGroup) act.findViewById(R.id.item_recipes))
				.getChildAt(0), R.id.item_name));
	}

	/** A recycled row that showed a note shows none for an item without one. */
	@Test
	public void recycledRowDropsTheNoteOfItsLastItem() {
		// The note is set only on this in-memory object, so the adapter shows exactly what the
		// test gives it.
		ItemInfo noted = ItemQueries.loadShopItemByItemId(app, 13), plain = ItemQueries.loadShopItemByItemId(app, 1);
		noted.note = "鞋";
		ItemListAdapter adapter = new ItemListAdapter(app);
		adapter.setData(Arrays.asList(noted, plain));
		View row = adapter.getView(0, null, null);
		assertEquals("  - (鞋)", text(row, R.id.item_extra));
		// The same row comes back as the recycled view, which is the case where a note left from
		// item 13 could still show.
		assertSame(row, adapter.getView(1, row, null));
		assertEquals(View.GONE, row.findViewById(R.id.item_extra).getVisibility());
	}

	private Activity detail(int id) {
		return Robolectric.buildActivity(ItemDetailActivity.class,
				new Intent(app, ItemDetailActivity.class).putExtra("item_id", id)).setup().get();
	}

	private static ViewGroup sections(ViewPager pager, int page) {
		ItemPagerAdapter adapter = (ItemPagerAdapter) pager.getAdapter();
		// getView is read from the fragment that getItem returns, so this expects the fragment
		// already on screen, whose first child holds the shop sections.
		return (ViewGroup) ((ViewGroup) adapter.getItem(page).getView()).getChildAt(0);
	}

	private static String name(GridView grid, int pos) {
		return ((ItemInfo) grid.getItemAtPosition(pos)).name;
	}

	private static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The filter runs on its own thread and publishes on the main looper. */
	private static void waitForCount(GridView grid, int count) throws InterruptedException {
		// Tries up to 200 times at 20 ms, about four seconds, before giving up.
		for (int i = 0; i < 200 && grid.getCount() != count; i++) {
			Thread.sleep(20);
			idle();
		}
		// On a timeout the assertion reports the count the grid actually reached.
		assertEquals(count, grid.getCount());
	}
}
