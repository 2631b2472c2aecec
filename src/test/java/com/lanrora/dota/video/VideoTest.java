/*
 * Runs the video screens end to end against servers started by StubServers before each test. It
 * covers the home banner and hot list, the channel and commentator grids, the detail screen's
 * points gate, search, and a hero's video tab. Expected content is not written into the test: it
 * is fetched through VideoApi from the same servers. allTitles collects every page of one request,
 * and pageThrough compares that with what a list shows after dragging at its end until all pages
 * arrive. Loads run on real worker threads, so waitFor alternates idling the main looper with
 * short real sleeps until a condition holds.
 */
package com.lanrora.dota.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanrora.dota.DevelopIng;
import com.lanrora.dota.R;
import com.lanrora.dota.TestData;
import com.lanrora.dota.hero.HeroDetialActivity;
import com.lanrora.dota.hero.NavTabHero;
import com.lanrora.dota.model.DescantInfo;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.api.VideoApi;
import com.seldato.seven.main.GEInstance;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

	@Before
	public void startServer() {
		// Activities begin loading as soon as they are set up, so the servers must already answer.
		StubServers.start();
	}

	/** Lets the workers run and the main looper handle what they post, until done holds. */
	static void waitFor(BooleanSupplier done) {
		// The overall deadline is 20 s. Each round advances 20 ms of looper time and then sleeps
		// 20 ms of real time so that worker threads can post their results.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean())
				return;
			// The condition is checked before the deadline, so one that becomes true on the last
			// round still passes.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Scrolls the list to its end and drags it there through the window, as a user asking for
	 * more: the views around the list see the drag first.
	 */
	static void dragAtEnd(ListView list) {
		// Selecting the last row scrolls the list to its bottom, and the short idle lets layout
		// settle before the drag starts.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		View window = list.getRootView();
		Rect shown = new Rect();
		list.getGlobalVisibleRect(shown);
		// The centre of the list's visible rect in window coordinates, because the events enter at
		// the root view and are routed down from there.
		int x = shown.centerX(), y = shown.centerY();
		long t = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// The finger moves 100 px up between down and up, an upward drag while at the end.
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x, y - 100, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 100, 0));
	}

	static List<String> shown(ListView list) {
		List<String> titles = new ArrayList<String>();
		// Footer rows are left out, so only VideoInfo items are cast; the footer holds the status
		// text that pageThrough reads.
		for (int i = 0; i < list.getCount() - list.getFooterViewsCount(); i++)
			titles.add(((VideoInfo) list.getItemAtPosition(i)).title);
		return titles;
	}

	/** The titles of every page the API gives for one request. */
	static List<String> allTitles(IntFunction<JSONObject> page) throws Exception {
		List<String> titles = new ArrayList<String>();
		// totalPage is read from page 1 and every page is requested separately, page 1 included
		// again. A request with totalPage 0 gives an empty list.
		for (int p = 1; p <= page.apply(1).getInt("totalPage"); p++) {
			JSONArray videos = page.apply(p).getJSONArray("videos");
			for (int i = 0; i < videos.length(); i++)
				titles.add(videos.getJSONObject(i).getString("title"));
		}
		return titles;
	}

	/**
	 * Waits for the first page, then drags at the end until all pages are listed; the footer then
	 * tells there is no more.
	 */
	static void pageThrough(ListView list, List<String> expected) {
		waitFor(() -> shown(list).size() > 0);
		// Fails when everything fits on the first page, so each use must cover at least two pages
		// for the drag path to be tested.
		assertTrue(expected.size() > shown(list).size());
		while (shown(list).size() < expected.size()) {
			// Copied into a local so the lambda sees a fixed count. A drag that loads nothing ends
			// in waitFor's timeout rather than an endless loop.
			int before = shown(list).size();
			dragAtEnd(list);
			waitFor(() -> shown(list).size() > before);
		}
		assertEquals(expected, shown(list));
		assertEquals("没有更多数据...", text(list, R.id.list_footer_text));
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/** The loader has put the downloaded picture in place of its loading image. */
	static boolean pictured(View image) {
		Drawable d = ((ImageView) image).getDrawable();
		// A picture set from downloaded data has no resource id, so any drawable not created from
		// the placeholder resource counts as loaded.
		return d != null && shadowOf(d).getCreatedFromResId() != R.drawable.video_loading_bg;
	}

	static String title(View titleLayout) {
		// The title is the first child of the title-bar layout.
		return ((TextView) ((ViewGroup) titleLayout).getChildAt(0)).getText().toString();
	}

	@Test
	public void navTabsSwitchByRadioAndBackTwiceLeaves() {
		NavTabVideo nav = Robolectric.buildActivity(NavTabVideo.class).setup().get();
		TabHost tabHost = nav.getTabHost();
		String[] tags = { "home", "channel", "voice", "hero", "more" };
		Class<?>[] tabs = { VideoHomeActivity.class, VideoChannelActivity.class, VideoVoiceActivity.class,
				NavTabHero.class, DevelopIng.class };
		int[] radios = { R.id.v_nav_tab_home, R.id.v_nav_tab_channel, R.id.v_nav_tab_voice,
				R.id.v_nav_tab_hero, R.id.v_nav_tab_more };
		// The mixed order makes each switch move to a different tab, not just step forward.
		for (int i : new int[] { 3, 1, 4, 2, 0 }) {
			// Each tag's content intent must name the expected activity before its radio button is
			// checked.
			assertEquals(tabs[i].getName(), shadowOf(shadowOf(tabHost).getSpecByTag(tags[i]))
					.getContentAsIntent().getComponent().getClassName());
			((RadioButton) nav.findViewById(radios[i])).setChecked(true);
			assertEquals(i, tabHost.getCurrentTab());
		}
		// The first back press only shows the toast; the second, right after it, finishes the
		// activity.
		nav.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("再按一次退出视频。。。", ShadowToast.getTextOfLatestToast());
		assertFalse(nav.isFinishing());
		nav.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(nav.isFinishing());
	}

	@Test
	public void homeBannerScrollsAndOpensAndHotListPagesToTheLastPage() throws Exception {
		ActivityController<VideoHomeActivity> c = Robolectric.buildActivity(VideoHomeActivity.class).setup();
		VideoHomeActivity home = c.get();
		// The banner holds five items once loaded, while the title view stays empty.
		waitFor(() -> home.bannerAdapter.getCount() == 5);
		assertEquals("", home.titleView.getText().toString());
		assertEquals("推荐", title(home.findViewById(R.id.v_home_title_layout)));
		waitFor(() -> pictured(home.bannerPager.findViewWithTag(0)));
		// one step of the auto-scroll: page 2 shows and its dot is lit
		new BannerAutoScrollTask(home).run();
		shadowOf(Looper.getMainLooper()).idle();
		// One step moves the pager from item 0 to item 1 and moves the focused dot from dot 1 to
		// dot 2.
		assertEquals(1, home.bannerPager.getCurrentItem());
		assertEquals(R.drawable.page_indicator_focused,
				shadowOf(home.findViewById(R.id.v_banner_dot_2).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.page_indicator,
				shadowOf(home.findViewById(R.id.v_banner_dot_1).getBackground()).getCreatedFromResId());
		home.bannerPager.findViewWithTag(1).performClick();
		// The started intent carries the VideoInfo under "video", and it must match loadedItems at
		// the clicked index.
		VideoInfo opened = (VideoInfo) shadowOf(home).getNextStartedActivity().getSerializableExtra("video");
		assertEquals(((VideoInfo) home.loadedItems.get(1)).title, opened.title);

		ListView list = (ListView) home.findViewById(R.id.list_page_layout_list);
		pageThrough(list, allTitles(p -> new VideoApi().getHot(p)));
		// past the last page nothing more is requested
		dragAtEnd(list);
		// loading stays false after the drag, so no request was started past totalPage.
		assertFalse(home.loading);

		// Child 0 is the first visible row, so its adapter position is getFirstVisiblePosition().
		list.performItemClick(list.getChildAt(0), list.getFirstVisiblePosition(), 0);
		opened = (VideoInfo) shadowOf(home).getNextStartedActivity().getSerializableExtra("video");
		assertEquals(shown(list).get(list.getFirstVisiblePosition()), opened.title);

		// loading the banner again stops the auto-scroll of the earlier load
		ScheduledExecutorService first = home.scheduler;
		// A second load must replace home.scheduler and shut down the previous one, so two
		// auto-scrolls never run at once.
		new RecommendLoadTask(home).execute();
		waitFor(() -> home.scheduler != first);
		assertTrue(first.isShutdown());
		c.pause().stop();
	}

	@Test
	public void channelGridOpensTheCategorysPagedVideos() throws Exception {
		VideoChannelActivity channels = Robolectric.buildActivity(VideoChannelActivity.class).setup().get();
		GridView grid = (GridView) channels.findViewById(R.id.content_grid);
		// The channel grid has 22 cells. The test pairs cell 1 with getVideoList(-1, 2, -1, -1,
		// p).
		assertEquals(22, grid.getAdapter().getCount());
		// A cell built with no convertView is what gets clicked, at position 1 with id 1.
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("教学视频", text(cell, R.id.title_bar_layout_title));
		grid.performItemClick(cell, 1, 1);
		Intent open = shadowOf(channels).getNextStartedActivity();
		ChannelDetailActivity detail = Robolectric.buildActivity(ChannelDetailActivity.class, open).setup().get();
		assertEquals("教学视频", title(detail.findViewById(R.id.title_bar_layout_title)));
		pageThrough((ListView) detail.findViewById(R.id.list_page_layout_list),
				allTitles(p -> new VideoApi().getVideoList(-1, 2, -1, -1, p)));
	}

	@Test
	public void voiceGridOpensTheCommentatorWithHisPagedVideos() throws Exception {
		VideoVoiceActivity voices = Robolectric.buildActivity(VideoVoiceActivity.class).setup().get();
		GridView grid = (GridView) voices.findViewById(R.id.content_grid);
		waitFor(() -> grid.getAdapter().getCount() > 0);
		List<String> names = new ArrayList<String>();
		// The grid is expected to hold exactly the first two pages of getHotDescant.
		for (int p = 1; p <= 2; p++) {
			JSONArray d = new VideoApi().getHotDescant(p).getJSONArray("descants");
			for (int i = 0; i < d.length(); i++)
				names.add(d.getJSONObject(i).getString("name"));
		}
		assertEquals(names.size(), grid.getAdapter().getCount());
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals(names.get(1), text(cell, R.id.grid_item_name));
		grid.performItemClick(cell, 1, 1);
		Intent open = shadowOf(voices).getNextStartedActivity();
		DescantInfo voice = (DescantInfo) open.getSerializableExtra("voice");
		VoiceDetailActivity detail = Robolectric.buildActivity(VoiceDetailActivity.class, open).setup().get();
		assertEquals(names.get(1), text(detail, R.id.voice_detail_tv_title));
		assertEquals("简介：" + voice.intro, text(detail, R.id.voice_detail_tv_desc));
		ListView list = (ListView) detail.findViewById(R.id.list_page_layout_list);
		waitFor(() -> shown(list).size() > 0);
		// Compared as soon as the first rows appear, with no dragging, so the whole result must
		// arrive in one load.
		assertEquals(allTitles(p -> new VideoApi().listDescantVideo(Integer.parseInt(voice.id), p)), shown(list));
	}

	@Test
	public void watchAndDownloadTakeTwentyPointsElseOfferPoints() throws Exception {
		GEInstance ge = GEInstance.getInstance();
		// Adding the negative of the current score brings the shared GEInstance score to zero,
		// whatever earlier tests left.
		ge.addScore(-ge.getScore());
		// Storage must report mounted for the download to write its file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		JSONObject first = new VideoApi().getHot(1).getJSONArray("videos").getJSONObject(0);
		VideoInfo video = new VideoInfo(first);
		Intent intent = new Intent().putExtra("video", video);
		VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
		assertEquals(first.getString("title"), text(detail, R.id.video_detail_tv_title));
		assertEquals(first.getString("descantName"), text(detail, R.id.video_detail_tv_category));
		assertEquals(first.getString("publishTime"), text(detail, R.id.video_detail_tv_desc));
		waitFor(() -> pictured(detail.findViewById(R.id.video_detail_riv)));

		// no points: the dialog offering points, nothing opened
		detail.findViewById(R.id.video_detail_bt_watch).performClick();
		// The message ends with the current points, 0 here, and nothing may be started.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("当前积分：0"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(detail).getNextStartedActivity());

		// 25 points: watching takes 20, leaving 5.
		ge.addScore(25);
		detail.findViewById(R.id.video_detail_bt_watch).performClick();
		assertEquals(5, ge.getScore());
		// The play address is resolved in the background, so the test waits for the started
		// intent.
		waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent play = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, play.getAction());
		// The greedy patterns take the text between the last underscore and the last dot, so
		// "v_abc.html" gives "abc". The play intent's data must equal the url that getDownloadNew
		// returns for that id.
		String youkuId = video.webvideourl.replaceAll(".*_(.*)\\..*", "$1");
		assertEquals(new VideoApi().getDownloadNew(youkuId).getString("url"), play.getDataString());

		// 5 points: download is refused by the same gate
		ShadowAlertDialog.reset();
		detail.findViewById(R.id.video_detail_bt_download).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith("当前积分：5"));
		// 5 + 15 = 20, exactly the cost, so the download goes through and leaves 0.
		ge.addScore(15);
		detail.findViewById(R.id.video_detail_bt_download).performClick();
		assertEquals(0, ge.getScore());
		// String.valueOf turns a missing toast into "null", so polling before any toast does not
		// throw.
		waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("视频已下载到："));
		// The rest of the toast after the prefix is the saved file's path, and the file must
		// contain the video title.
		File saved = new File(ShadowToast.getTextOfLatestToast().substring("视频已下载到：".length()));
		assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains(video.title));
	}

	@Test
	public void searchFromTheTitleBarListsMatchesPagedAndANewSearchStartsOver() throws Exception {
		VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
		home.findViewById(R.id.v_home_title_layout).findViewById(R.id.title_bar_layout_search).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class, open).setup().get();
		ListView list = (ListView) search.findViewById(R.id.list_page_layout_list);
		// A match, no match, and a keyword with spaces that must be searched trimmed. All three
		// run in the same activity, so each new search must replace the list, not append to it.
		for (String keyword : new String[] { "敌法师", "没有这个视频", " 集锦 " }) {
			search.keywordInput.setText(keyword);
			search.findViewById(R.id.title_bar_layout_search).performClick();
			List<String> expected = allTitles(p -> new VideoApi().search(keyword.trim(), p));
			// Five or fewer results are expected on a single page, so those are compared once
			// loading ends, without dragging.
			if (expected.size() > 5)
				pageThrough(list, expected);
			else {
				waitFor(() -> !search.loading);
				assertEquals(expected, shown(list));
			}
		}
		// The last search leaves exactly one row, so the earlier results were dropped.
		assertEquals(1, shown(list).size());
	}

	@Test
	public void heroVideoTabPagesTheHerosVideosToTheLast() throws Exception {
		// A plain activity that hosts the database install and launches the hero screen.
		Activity launcher = Robolectric.setupActivity(Activity.class);
		TestData.installDatabase(launcher);
		// a returning user: the drawer no longer opens by itself
		launcher.getSharedPreferences("system_set", 0).edit().putInt("sliding_menu_show_times", 10).commit();
		// start() issues its intent from the launcher, and that intent is then used to build the
		// detail screen.
		HeroDetialActivity.start(launcher, 1);
		HeroDetialActivity detail = Robolectric.buildActivity(HeroDetialActivity.class,
				shadowOf(launcher).getNextStartedActivity()).setup().get();
		detail.findViewById(R.id.hero_plus_tab_video).performClick();
		// One second of looper time lets the tab switch and its first load begin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// hero_id 1 is the API's hero 75
		pageThrough((ListView) detail.findViewById(R.id.hero_videoList),
				allTitles(p -> new VideoApi().getVideoList(-1, -1, 75, -1, p)));
	}
}
