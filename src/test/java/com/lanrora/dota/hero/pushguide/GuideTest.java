/*
 * Drives the guide editor, its settings menu and the My guides list under Robolectric, on a
 * database reinstalled before every test. The helpers find views by their position among the
 * layout's children: six per skill plan and four per item row. They open popups by reading the
 * application's latest popup window, and they compare icons by the resource id each drawable was
 * created from. validGuide builds the smallest draft that save accepts. Later tests start from it
 * and then break one rule at a time, reload the saved guide, or read back the stored columns.
 */
package com.lanrora.dota.hero.pushguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.hero.HeroDatabase;
import com.lanrora.dota.item.NavTabItem;
import com.lanrora.dota.model.Guide;
import com.lanrora.dota.model.GuideItem;
import com.lanrora.dota.model.GuideStep;
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.util.ResourceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/** Guide editor, its settings menu and My guides, on hero 7 (Earthshaker) of the bundled DB. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	/**
	 * ITEM is the item id that every filled slot receives, and its drawable is found by name in
	 * itemIcon. HERO is the hero whose guide list is counted and whose detail row receives the
	 * default guide.
	 */
	static final int HERO = 7, ITEM = 23; // 闪烁匕首
	/**
	 * Holds one digit per level from 1 to 25, naming the skill picked there, or 0 for none. Skills
	 * 1 to 3 get four points each and skill 4 gets three, so clearing level 14 leaves skill 3 at
	 * three. The same string is expected verbatim inside the stored plan column.
	 */
	static final String ORDER = "1234123412341230000000000";
	/**
	 * Holds the popup buttons in pick order. Index k from 0 to 3 stores skill k+1 at the tapped
	 * level, and index 4 clears it back to 0, as writesAGuide checks.
	 */
	static final int[] POP = { R.id.imagepopIV1, R.id.imagepopIV2, R.id.imagepopIV3, R.id.imagepopIV4,
			R.id.imagepopIV5 };
	/**
	 * Serves only as the context for the static starters; the intents they fire are taken back
	 * through next().
	 */
	Activity host;

	@Before
	public void setUp() {
		// Reinstalling before every test keeps guides saved by one test out of another's counts,
		// such as the single listed guide or the empty-list status.
		TestData.installDatabase(RuntimeEnvironment.getApplication());
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	Intent next() {
		// getNextStartedActivity removes the intent it returns, so each call yields the next
		// unread start and null once none are left.
		return shadowOf(host).getNextStartedActivity();
	}

	PushHeroGuideActivity editor(Intent intent) {
		return Robolectric.buildActivity(PushHeroGuideActivity.class, intent).setup().get();
	}

	/**
	 * Goes through startWithHeroId so the editor gets exactly the extras the app itself sends.
	 */
	PushHeroGuideActivity newGuide() {
		PushHeroGuideActivity.startWithHeroId(host, HERO);
		return editor(next());
	}

	static LinearLayout ll(Activity a, int id) {
		return (LinearLayout) a.findViewById(id);
	}

	/** Level button j (0-24) of skill plan row; a plan is six views: title, three icon lines, desc, line. */
	static View level(Activity a, int row, int j) {
		// Each icon line holds nine buttons, so j/9 picks the line and j%9 the button. For
		// example, row 1 and j=24 give child 6+1+2=9 and button 6.
		return ((LinearLayout) ll(a, R.id.ll_points).getChildAt(row * 6 + 1 + j / 9)).getChildAt(j % 9);
	}

	static void pick(PushHeroGuideActivity a, int row, int j, int index) {
		level(a, row, j).performClick();
		// skillPanel is the popup that the level click has just shown, so the click must come
		// first.
		a.skillPanel.getContentView().findViewById(POP[index]).performClick();
	}

	/** Slot j of item row; a row is four views: title, icons, desc, line. */
	static ImageButton slot(Activity a, int row, int j) {
		// For example, row 2 gives child 2*4+1=9, the icons line of the third item row.
		return (ImageButton) ((LinearLayout) ll(a, R.id.ll_items).getChildAt(row * 4 + 1)).getChildAt(j);
	}

	/** The delete button heading the view at index i of a list. */
	static void delete(Activity a, int list, int i) {
		((LinearLayout) ll(a, list).getChildAt(i)).getChildAt(0).performClick();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static int drawn(View v) {
		// getCreatedFromResId gives the resource id the drawable was loaded from. This lets
		// assertions compare icons against R.drawable constants.
		return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
	}

	static void menu(Activity a, int id) {
		// The settings popup must be opened here first, because the next line clicks inside
		// whatever popup the application showed last.
		a.findViewById(R.id.btn_setting).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(id).performClick();
	}

	int itemIcon() {
		// Resolves the drawable named item_ plus the id, the same icon the editor shows for that
		// item.
		return ResourceUtil.getDrawableId(host, "item_" + ITEM);
	}

	/** A guide that passes validate(): one full skill plan and three item rows with an item each. */
	PushHeroGuideActivity validGuide() {
		PushHeroGuideActivity a = newGuide();
		type(a, R.id.txt_username, "T");
		type(a, R.id.txt_title, "A");
		type(a, R.id.et_desc, "D");
		// Levels marked '0' are skipped because a fresh plan already holds 0 there. Subtracting
		// '1' turns digits 1 to 4 into popup indexes 0 to 3.
		for (int j = 0; j < 25; j++)
			if (ORDER.charAt(j) != '0')
				pick(a, 0, j, ORDER.charAt(j) - '1');
		// A fresh editor holds one skill plan and one item row, as writesAGuide's counts show, so
		// index 0 already exists.
		GuideStep plan = (GuideStep) a.guideDraft.skillSteps.get(0);
		plan.titleText.setText("S");
		plan.descText.setText("SD");
		// Two clicks plus the starting row give the three item rows that validate requires.
		a.findViewById(R.id.add_item).performClick();
		a.findViewById(R.id.add_item).performClick();
		for (int r = 0; r < 3; r++) {
			Guide row = (Guide) a.guideDraft.itemSteps.get(r);
			row.titleText.setText("I" + r);
			row.descText.setText("ID" + r);
			slot(a, r, 0).performClick(); // hands the row to the item picker, which adds as below
			// The slot click only makes this row the static pick target. Calling addItem directly
			// stands in for a tap in the picker and skips starting that activity.
			PushHeroGuideActivity.itemPickTarget.addItem(ITEM, itemIcon(), "闪烁匕首");
		}
		return a;
	}

	@Test
	public void writesAGuide() {
		PushHeroGuideActivity a = newGuide();
		GuideItem draft = a.guideDraft;
		// An id of 0 marks a draft not yet saved; the first save replaces it with a positive id.
		assertEquals(HERO, draft.heroId);
		assertEquals(0, draft.id);
		assertEquals("撼地者", text(a, R.id.cn_name));
		type(a, R.id.txt_username, "T");
		// The username field is the same view the draft holds as titleText, so typed text reads
		// back through the draft with no copy step.
		assertEquals("T", draft.titleText.getText().toString());

		// skill plans: add a row, pick and clear a level through the popup, remove the row
		a.findViewById(R.id.add_plan).performClick();
		GuideStep plan = (GuideStep) draft.skillSteps.get(1);
		// Popup index 2 stores skill 3 at the last level, and the button takes that skill's icon.
		pick(a, 1, 24, 2);
		assertEquals(3, plan.skillOrder[24]);
		assertEquals(a.skillIconIds[2], drawn(level(a, 1, 24)));
		// Index 4 stores 0, and the button goes back to the empty-level icon.
		pick(a, 1, 24, 4);
		assertEquals(0, plan.skillOrder[24]);
		assertEquals(R.drawable.bouns, drawn(level(a, 1, 24)));
		// The added plan's six views start at child 6. Deleting through its first view removes all
		// six, which leaves the first plan's six children.
		delete(a, R.id.ll_points, 6);
		assertEquals(1, draft.skillSteps.size());
		assertFalse(draft.skillSteps.contains(plan));
		assertEquals(6, ll(a, R.id.ll_points).getChildCount());

		// item rows: a slot opens the item tab in picker mode; a tap there fills the slot
		a.findViewById(R.id.add_item).performClick();
		Guide row = (Guide) draft.itemSteps.get(1);
		// A slot tap starts the item tab for a result with request code 100, rather than filling
		// the slot in place.
		slot(a, 1, 0).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(NavTabItem.class.getName(), picker.intent.getComponent().getClassName());
		assertEquals(100, picker.requestCode);
		NavTabItem items = Robolectric.buildActivity(NavTabItem.class, picker.intent).setup().get();
		// Lets the item tab finish the work it posted at start before the grid is read.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) items.findViewById(R.id.item_gridview);
		int pos = 0;
		// Finds ITEM's grid position by id, so the test does not depend on the grid's order.
		while (((ItemInfo) grid.getAdapter().getItem(pos)).id != ITEM)
			pos++;
		grid.performItemClick(null, pos, pos);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("闪烁匕首 已经添加！", ShadowToast.getTextOfLatestToast());
		// The picker returns RESULT_CANCELED with no data. The row already holds the item through
		// the shared pick target, and the slot icon is checked once this result arrives.
		shadowOf(a).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
		assertEquals(ITEM, row.getItemIds()[0]);
		assertEquals(itemIcon(), drawn(slot(a, 1, 0)));
		// A long click empties the slot, setting the id back to 0 and the icon back to item_add.
		slot(a, 1, 0).performLongClick();
		assertEquals(0, row.getItemIds()[0]);
		assertEquals(R.drawable.item_add, drawn(slot(a, 1, 0)));
		// The second item row's four views start at child 4; deleting them leaves the first row's
		// four.
		delete(a, R.id.ll_items, 4);
		assertEquals(1, draft.itemSteps.size());
		assertFalse(draft.itemSteps.contains(row));
		assertEquals(4, ll(a, R.id.ll_items).getChildCount());

		// tags: the hero's two, one added, then removed
		assertEquals(2, draft.keyTexts.size());
		a.findViewById(R.id.add_extra_tag).performClick();
		assertEquals(3, draft.keyTexts.size());
		delete(a, R.id.ll_extra, 2);
		assertEquals(2, draft.keyTexts.size());
		assertEquals(2, ll(a, R.id.ll_extra).getChildCount());

		// tips, position, partner, counter start from the hero's own texts
		assertEquals("回音击前先用沟壑把敌人聚在一起。", draft.tipsText.getText().toString());
		assertEquals("四号位游走，用沟壑和回音击为团队开团。", draft.positionText.getText().toString());
		assertEquals("需要先手的远程英雄", draft.partnerText.getText().toString());
		assertEquals("怕被控制的近战核心", draft.counterText.getText().toString());
	}

	@Test
	public void menuSavesAndSetsOrClearsTheDefault() {
		PushHeroGuideActivity a = validGuide();
		GuideDao dao = new GuideDao(a);
		// Setting a default before the first save is refused with a toast, and nothing is written.
		menu(a, R.id.set_default);
		assertEquals("请先保存攻略！", ShadowToast.getTextOfLatestToast());
		menu(a, R.id.save);
		assertEquals("攻略已保存！", ShadowToast.getTextOfLatestToast());
		// The first save inserts a row and writes its id back into the draft.
		int id = a.guideDraft.id;
		assertTrue(id > 0);
		type(a, R.id.txt_username, "T2");
		menu(a, R.id.save); // a saved guide is updated, not inserted again
		assertEquals(1, dao.listGuides(HERO).size());
		// Index 20 of the stored row holds the username.
		assertEquals("T2", dao.loadGuide(id)[20]);

		menu(a, R.id.set_default);
		assertEquals("已设为默认攻略！", ShadowToast.getTextOfLatestToast());
		// While a default is set, the hero detail row grows from 41 to 55 fields. It takes the
		// username at 39, the title at 40, the first plan at 6 and the guide id at 52.
		String[] detail = HeroDatabase.loadHeroDetail(HERO);
		assertEquals(55, detail.length);
		assertEquals("T2", detail[39]);
		assertEquals("A", detail[40]);
		assertEquals("S|" + ORDER + "|SD", detail[6]);
		assertEquals(id + "", detail[52]);

		menu(a, R.id.clear_default);
		assertEquals("已清除默认攻略！", ShadowToast.getTextOfLatestToast());
		// Clearing drops the detail row back to its 41 fields.
		assertEquals(41, HeroDatabase.loadHeroDetail(HERO).length);
	}

	@Test
	public void editsASavedGuide() {
		PushHeroGuideActivity a = validGuide();
		a.findViewById(R.id.add_extra_tag).performClick();
		((EditText) a.guideDraft.keyTexts.get(2)).setText("新标签");
		a.guideDraft.tipsText.setText("tips");
		a.guideDraft.counterText.setText("counter");
		menu(a, R.id.save);
		int id = a.guideDraft.id;

		// Reopens by guide id, so every field below must come from the stored row and not from the
		// hero.
		PushHeroGuideActivity.startWithGuideId(host, id);
		PushHeroGuideActivity b = editor(next());
		GuideItem draft = b.guideDraft;
		assertEquals(id, draft.id);
		assertEquals(HERO, draft.heroId);
		assertEquals("T", text(b, R.id.txt_username));
		assertEquals("A", text(b, R.id.txt_title));
		assertEquals("D", text(b, R.id.et_desc));
		GuideStep plan = (GuideStep) draft.skillSteps.get(0);
		assertEquals(1, draft.skillSteps.size());
		assertEquals("S", plan.titleText.getText().toString());
		assertEquals("SD", plan.descText.getText().toString());
		int[] order = new int[25];
		for (int j = 0; j < 25; j++)
			order[j] = ORDER.charAt(j) - '0';
		assertTrue(Arrays.equals(order, plan.skillOrder));
		// Level 0 shows skill 1 and level 14 shows skill 3. An empty level in a reloaded plan
		// shows s_plus, not the bouns icon a cleared button gets in writesAGuide.
		assertEquals(b.skillIconIds[0], drawn(level(b, 0, 0)));
		assertEquals(b.skillIconIds[2], drawn(level(b, 0, 14)));
		assertEquals(R.drawable.s_plus, drawn(level(b, 0, 24)));
		assertEquals(3, draft.itemSteps.size());
		for (int r = 0; r < 3; r++) {
			Guide row = (Guide) draft.itemSteps.get(r);
			assertEquals("I" + r, row.titleText.getText().toString());
			assertEquals("ID" + r, row.descText.getText().toString());
			assertEquals(ITEM, row.getItemIds()[0]);
			assertEquals(itemIcon(), drawn(slot(b, r, 0)));
			// An unfilled slot of a reloaded row shows btn_plus, while a cleared slot in the
			// editor shows item_add.
			assertEquals(R.drawable.btn_plus, drawn(slot(b, r, 1)));
		}
		// saved tags come back after the empty first field of the leading '|'
		assertEquals("新标签", ((EditText) draft.keyTexts.get(3)).getText().toString());
		assertEquals("tips", draft.tipsText.getText().toString());
		assertEquals("counter", draft.counterText.getText().toString());
		assertEquals("需要先手的远程英雄", draft.partnerText.getText().toString());

		menu(b, R.id.save); // the update keeps the guide's date
		// Today's date is expected because the guide was created earlier in this same test.
		// Keeping the date on update means this holds after the second save too.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(today, ((GuideItem) new GuideDao(b).listGuides(HERO).get(0)).createTime);
	}

	/**
	 * Starts My guides through its own static starter, then waits for its background load to
	 * finish.
	 */
	MyGuideActivity myGuides() throws InterruptedException {
		MyGuideActivity.startGuide(host, HERO);
		MyGuideActivity m = Robolectric.buildActivity(MyGuideActivity.class, next()).setup().get();
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper so the loaded
		// result can be delivered and loading can turn false.
		for (int i = 0; i < 500 && m.loading; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return m;
	}

	@Test
	public void myGuidesListsTheHerosGuides() throws Exception {
		MyGuideActivity m = myGuides();
		// With no guide for the hero, the status text shows and the list is hidden.
		assertEquals(View.VISIBLE, m.statusText.getVisibility());
		assertTrue(m.statusText.getText().toString().startsWith("貌似您还没有写过这个英雄的攻略"));
		assertEquals(View.GONE, m.findViewById(R.id.listview).getVisibility());

		PushHeroGuideActivity a = validGuide();
		menu(a, R.id.save);
		// A new activity is built after the save, so the list reflects the database at that
		// moment.
		m = myGuides();
		assertEquals(View.GONE, m.statusText.getVisibility());
		ListView list = (ListView) m.findViewById(R.id.listview);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("T", ((TextView) row.findViewById(R.id.title)).getText().toString());
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The description line joins the guide title and its publish date with a newline.
		assertEquals("A\n发布于：" + today, ((TextView) row.findViewById(R.id.description)).getText().toString());
		shadowOf(list).performItemClick(0);
		Intent open = shadowOf(m).getNextStartedActivity();
		assertEquals(PushHeroGuideActivity.class.getName(), open.getComponent().getClassName());
		// Tapping a row opens the editor with the guide's id under guide_id, the extra
		// startWithGuideId also relies on.
		assertEquals(a.guideDraft.id, open.getIntExtra("guide_id", 0));
	}

	@Test
	public void validateChecksWhatTheUserLeftOnScreen() {
		PushHeroGuideActivity a = validGuide();
		// An empty title is reported first, ahead of the item and skill checks.
		type(a, R.id.txt_title, "");
		menu(a, R.id.save);
		assertEquals("攻略标题或作者不能为空！", ShadowToast.getTextOfLatestToast());
		type(a, R.id.txt_title, "A");
		// The third item row starts at child 8; with it gone only two rows remain, below the three
		// required.
		delete(a, R.id.ll_items, 8); // a removed row no longer counts
		menu(a, R.id.save);
		assertEquals("您至少要有前期、中期、后期三套出装方案！", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.add_item).performClick();
		// The removed row is also gone from itemSteps, so the re-added row sits at index 2.
		Guide added = (Guide) a.guideDraft.itemSteps.get(2);
		added.titleText.setText("I2");
		added.descText.setText("ID2");
		menu(a, R.id.save);
		assertEquals("请您为出装方案：I2,增加一些装备！", ShadowToast.getTextOfLatestToast());
		slot(a, 2, 0).performClick();
		PushHeroGuideActivity.itemPickTarget.addItem(ITEM, itemIcon(), "闪烁匕首");
		// Emptying the only item of row 0 makes that row fail. The message now names I0, since I2
		// was filled just before.
		slot(a, 0, 0).performLongClick(); // a cleared slot no longer counts
		menu(a, R.id.save);
		assertEquals("请您为出装方案：I0,增加一些装备！", ShadowToast.getTextOfLatestToast());
		slot(a, 0, 0).performClick();
		PushHeroGuideActivity.itemPickTarget.addItem(ITEM, itemIcon(), "闪烁匕首");
		pick(a, 0, 14, 4); // skill 3 left with three points
		menu(a, R.id.save);
		assertEquals("请修正加点方案：S，看看你的3技能加了几点！", ShadowToast.getTextOfLatestToast());
		// Removing the only plan triggers the at-least-one-plan message.
		delete(a, R.id.ll_points, 0);
		menu(a, R.id.save);
		assertEquals("您至少要有一套加点方案！", ShadowToast.getTextOfLatestToast());
		// None of the rejected saves stored anything for the hero.
		assertEquals(0, new GuideDao(a).listGuides(HERO).size());
	}

	@Test
	public void daoStoresOnlyTheRowsOnScreen() {
		PushHeroGuideActivity a = validGuide();
		a.findViewById(R.id.add_plan).performClick();
		delete(a, R.id.ll_points, 6);
		a.findViewById(R.id.add_item).performClick();
		delete(a, R.id.ll_items, 12);
		delete(a, R.id.ll_extra, 0);
		slot(a, 1, 1).performClick();
		PushHeroGuideActivity.itemPickTarget.addItem(12, 0, "回城卷轴");
		menu(a, R.id.save);
		// The fourth item row starts at child 12 (3*4).
		String[] row = new GuideDao(a).loadGuide(a.guideDraft.id);
		assertEquals(HERO + "", row[1]);
		// Tags are stored joined with a leading '|'; only the hero's second tag is left.
		assertEquals("|跳刀回音击是团战的开关", row[2]);
		assertEquals("S|" + ORDER + "|SD", row[4]);
		// Column 4 holds the first plan as title|order|description. Column 5 is null because the
		// second plan was removed.
		assertEquals(null, row[5]);
		// An item row is stored as title, seven slot ids and description, with 0 for an empty
		// slot. Column 10, a fourth row, stays null.
		assertEquals("I0|" + ITEM + "|0|0|0|0|0|0|ID0", row[7]);
		assertEquals("I1|" + ITEM + "|12|0|0|0|0|0|ID1", row[8]);
		assertEquals(null, row[10]);
		assertEquals("1", row[26]);
	}
}
