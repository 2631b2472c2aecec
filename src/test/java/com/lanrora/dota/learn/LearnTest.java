/*
 * Covers the learn tab's four pages, the keyword cloud of knack tips, the text and web article
 * screens, and the online guide page. Before each test the repository reloads its cached tables
 * from the freshly installed database. Articles open through intents carrying learn_table and
 * learn_id, and the tests build the detail activities from those same extras. The online page test
 * starts local servers through StubServers and reads their responses to find a link to follow.
 */
package com.lanrora.dota.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.view.KeywordsFlow;

import stubserver.StubServers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LearnTest {

	@Before
	public void installDatabase() {
		Context ctx = RuntimeEnvironment.getApplication();
		TestData.installDatabase(ctx);
		// The repository caches rows, so it must reload after the install or it would keep the
		// previous test's data.
		LearnRepository.reloadAll(ctx);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static NavTabLearn startTab() {
		NavTabLearn act = Robolectric.buildActivity(NavTabLearn.class).setup().get();
		idle();
		return act;
	}

	/** The keyword TextViews still taking taps (the old draw's lose it when they go). */
	private static List<TextView> keywords(KeywordsFlow flow) {
		// The previous draw's views stay in the flow while they animate out, so only visible views
		// that still have a click listener count.
		List<TextView> list = new ArrayList<TextView>();
		for (int i = 0; i < flow.getChildCount(); i++) {
			View v = flow.getChildAt(i);
			if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) list.add((TextView) v);
		}
		return list;
	}

	@Test
	public void tabsAndPagesMoveTogether() {
		NavTabLearn act = startTab();
		ViewPager pager = (ViewPager) act.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		((RadioButton) act.findViewById(R.id.learn_tab_story)).setChecked(true);
		assertEquals(3, pager.getCurrentItem());
		pager.setCurrentItem(1);
		idle();
		assertTrue(((RadioButton) act.findViewById(R.id.learn_tab_guide)).isChecked());
	}

	@Test
	public void knackCloudRefreshTapAndWebButton() {
		NavTabLearn act = startTab();
		KeywordsFlow flow = (KeywordsFlow) act.findViewById(R.id.keywordsflow);
		List<TextView> first = keywords(flow);
		// The knack table has two rows, so one draw shows two keywords.
		assertEquals(2, first.size());
		List<String> titles = new ArrayList<String>();
		for (TextView t : first) titles.add(t.getText().toString());
		assertTrue(titles.contains("补刀与反补入门") && titles.contains("眼位布置技巧"));

		act.findViewById(R.id.learn_knack_refresh).performClick();
		List<TextView> second = keywords(flow);
		// After removing the first draw's views, two remain, so a refresh adds new views instead
		// of reusing the old ones.
		second.removeAll(first);
		assertEquals(2, second.size());
		// Played to their end, the old draw's keywords go; the next refresh drops them.
		Transformation t = new Transformation();
		for (TextView old : first) {
			// Starts each animation at time 0 and then runs it well past its end, which triggers
			// the end handling that hides the view.
			old.getAnimation().getTransformation(0, t);
			old.getAnimation().getTransformation(10000, t);
			assertEquals(View.GONE, old.getVisibility());
		}
		// Once hidden, the old views drop out, and only the second draw's keywords still take
		// taps.
		assertEquals(second, keywords(flow));
		act.findViewById(R.id.learn_knack_refresh).performClick();
		// The second refresh removes the two GONE views and adds two more, giving 2+2=4 children.
		assertEquals(4, flow.getChildCount());

		TextView tip = second.get(0);
		tip.performClick();
		Intent open = shadowOf(act).getNextStartedActivity();
		// Which tip lands first in the list is not fixed, so the expectations branch. Id 1 opens
		// the text screen and id 2 opens the web screen.
		boolean text = tip.getText().toString().equals("补刀与反补入门");
		assertEquals((text ? LearnDetialActivity.class : LearnWebDetialActivity.class).getName(),
				open.getComponent().getClassName());
		assertEquals("KNACK_INFO", open.getStringExtra("learn_table"));
		assertEquals(text ? 1 : 2, open.getIntExtra("learn_id", -1));

		act.findViewById(R.id.learn_knack_to_web).performClick();
		assertEquals(WebLearnActivity.class.getName(),
				shadowOf(act).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void articleListsShowRowsAndOpenThem() {
		NavTabLearn act = startTab();
		int[] radios = { R.id.learn_tab_guide, R.id.learn_tab_star, R.id.learn_tab_story };
		String[] tables = { "GUIDE_INFO", "STAR_INFO", "STORY_INFO" };
		String[] firstTitles = { "新手上路：第一局该做什么", "明星选手：中单之王", "敌法师的故事" };
		// The radios map to pages 1 to 3. The fragment tag follows the FragmentPagerAdapter
		// pattern of android:switcher, the pager id and the position.
		for (int i = 0; i < 3; i++) {
			((RadioButton) act.findViewById(radios[i])).setChecked(true);
			idle();
			ListView list = (ListView) act.getSupportFragmentManager()
					.findFragmentByTag("android:switcher:" + R.id.pager + ":" + (i + 1)).getView();
			assertEquals(2, list.getAdapter().getCount());
			View row = list.getAdapter().getView(1, null, list);
			assertEquals(firstTitles[i],
					((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_text)).getText());
			// Row 1 of every list carries id 2, and all three tables open it in the web screen.
			list.performItemClick(row, 1, 1);
			Intent open = shadowOf(act).getNextStartedActivity();
			assertEquals(LearnWebDetialActivity.class.getName(), open.getComponent().getClassName());
			assertEquals(tables[i], open.getStringExtra("learn_table"));
			assertEquals(2, open.getIntExtra("learn_id", -1));
		}
	}

	private static <T extends Activity> T open(Class<T> cls, String table, int id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		// An id of 0 leaves both extras off, which drives the no-article path.
		if (id > 0) intent.putExtra("learn_table", table).putExtra("learn_id", id);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void textArticleShowsTitleAuthorAndAssetAndBackCloses() {
		LearnDetialActivity act = open(LearnDetialActivity.class, "GUIDE_INFO", 1);
		assertEquals("新手上路：第一局该做什么", ((TextView) act.findViewById(R.id.learn_detail_title)).getText().toString());
		assertEquals("小编", ((TextView) act.findViewById(R.id.learn_detail_subtitle)).getText().toString());
		// The content begins with the article's title on its own line.
		assertTrue(((TextView) act.findViewById(R.id.learn_detail_content)).getText().toString()
				.startsWith("新手上路：第一局该做什么\n"));
		act.findViewById(R.id.learn_detail_back_button).performClick();
		assertTrue(act.isFinishing());

		// STAR_INFO has no author: the name line hides, the icon shows.
		LearnDetialActivity star = open(LearnDetialActivity.class, "STAR_INFO", 1);
		assertEquals(View.GONE, star.findViewById(R.id.learn_detail_subtitle).getVisibility());
		assertEquals(View.VISIBLE, star.findViewById(R.id.learn_detail_icon).getVisibility());
	}

	@Test
	public void webArticleLoadsItsBundledPageAndBackCloses() {
		LearnWebDetialActivity act = open(LearnWebDetialActivity.class, "STORY_INFO", 2);
		assertEquals("水晶室女的故事", ((TextView) act.findViewById(R.id.learn_web_detail_title)).getText().toString());
		WebView web = (WebView) act.findViewById(R.id.learn_web_webview);
		// The page is a bundled asset whose name is built from the table and the id.
		assertEquals("file:///android_asset/WEB/story_2.html", shadowOf(web).getLastLoadedUrl());
		act.findViewById(R.id.learn_detail_back_button).performClick();
		assertTrue(act.isFinishing());
	}

	@Test
	public void articlePagesWithoutIdStopAtFinish() {
		// Without an article id, both screens finish during setup.
		assertTrue(open(LearnDetialActivity.class, null, 0).isFinishing());
		assertTrue(open(LearnWebDetialActivity.class, null, 0).isFinishing());
	}

	/** What the stand-in site answers for a URL the page view loads. */
	private static String page(String url) throws Exception {
		// Fetches the page through java.net, outside the WebView. readAllBytes needs Java 9 or
		// later.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void onlineGuideNoticeRefreshAndBackThroughHistory() throws Exception {
		StubServers.start();
		Context ctx = RuntimeEnvironment.getApplication();
		// Clearing the preferences makes show_web_learn fall back to true, so the notice dialog
		// appears on start.
		ctx.getSharedPreferences("system_set", 0).edit().clear().commit();
		WebLearnActivity act = Robolectric.buildActivity(WebLearnActivity.class).setup().get();
		WebView web = act.webView;
		assertEquals("http://guide-site.example", shadowOf(web).getLastLoadedUrl());
		String start = page(shadowOf(web).getLastLoadedUrl());
		assertTrue(start.contains("<title>在线攻略</title>"));
		// The greedy leading .* makes the regex capture the last href on the page. The result is
		// resolved against the site root, so a relative link becomes absolute.
		String link = new URL(new URL("http://guide-site.example/"), start.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1")).toString();
		AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The positive button stores false, which turns the notice off for later starts.
		assertFalse(ctx.getSharedPreferences("system_set", 0).getBoolean("show_web_learn", true));

		// 刷新 is in the action bar's menu, and the page sits below the bar
		int[] at = new int[2];
		web.getLocationInWindow(at);
		assertTrue(act.getActionBar().isShowing());
		// The web view's top must be at or below the action bar's height, so the bar does not
		// cover the page.
		assertTrue(at[1] >= act.getActionBar().getHeight() && at[1] > 0);
		Menu menu = shadowOf(act).getOptionsMenu();
		assertEquals("刷新", menu.findItem(Menu.FIRST).getTitle().toString());
		// The Menu.FIRST item reloads the page once.
		menu.performIdentifierAction(Menu.FIRST, 0);
		assertEquals(1, shadowOf(web).getReloadInvocations());

		// The client returns true and loads the link itself in the same view.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
		assertTrue(page(link).contains("<title>核心英雄的发育路线</title>"));
		// With history, back calls goBack and keeps the activity. Without history, goBack is not
		// called again.
		shadowOf(web).setCanGoBack(true);
		assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(act.isFinishing());
		shadowOf(web).setCanGoBack(false);
		act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(web).getGoBackInvocations());

		// Resets dialog tracking and starts again: the stored false now keeps the notice from
		// showing.
		ShadowDialog.reset();
		Robolectric.buildActivity(WebLearnActivity.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}
}
