/*
 * Tests the ladder lookup screen against servers started by StubServers. query() types a name,
 * clicks query and polls until the button is clickable again, which marks the answer as handled.
 * An answer fills a score panel plus two more tabs chosen by radio buttons; failures show toasts
 * and sometimes a dialog offering a website. Other tests call LadderApi directly to see the
 * server's codes, run the screen as a tab of MainTabHost, recreate it, and close it during a
 * query.
 */
package com.lanrora.dota.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrora.dota.MainTabHost;
import com.lanrora.dota.R;
import com.lanrora.dota.model.LadderInfo;
import com.lanrora.dota.util.LadderApi;
import com.lanrora.dota.util.Md5Util;
import com.lanrora.dota.view.MySlidingMenu;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServers;

@RunWith(RobolectricTestRunner.class)
public class YYSearchTest {

	/**
	 * Reassigned by tests that build their own controller, so the helpers act on that instance.
	 */
	private YYSearch act;

	@Before
	public void start() {
		StubServers.start();
		act = Robolectric.buildActivity(YYSearch.class).setup().get();
		// Drains what setup posted so each test starts from a settled screen.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types the name, presses query and waits for the answer. */
	private void query(String name) throws InterruptedException {
		((EditText) act.findViewById(R.id.keyword)).setText(name);
		act.findViewById(R.id.query).performClick();
		// The query button stays disabled while a query runs. The loop allows up to 400 × 50 ms =
		// 20 s of real time and idles each round so the worker's posted result is handled.
		for (int i = 0; i < 400 && !act.findViewById(R.id.query).isClickable(); i++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(act.findViewById(R.id.query).isClickable());
	}

	private String text(int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	private void tab(int id) {
		((RadioButton) act.findViewById(id)).setChecked(true);
		idle();
	}

	@Test
	public void queryShowsTheThreeTabs() throws Exception {
		query("Dendi");
		// The numbers are what the servers answer for "Dendi".
		assertEquals("1875", text(R.id.score));
		assertEquals("620", text(R.id.count));
		assertEquals("372", text(R.id.title));
		assertEquals("60%", text(R.id.winrate));
		assertEquals("88", text(R.id.subtitle));
		assertEquals("12", text(R.id.type));
		assertEquals("21", text(R.id.skill));
		assertTrue(text(R.id.description).startsWith("天梯高手"));

		tab(R.id.yx);
		assertEquals("敌法师", ((TextView) act.findViewById(R.id.row1).findViewById(R.id.row_level)).getText().toString());
		assertEquals("1650", ((TextView) act.findViewById(R.id.row5).findViewById(R.id.row_count)).getText().toString());
		assertTrue(text(R.id.description).startsWith("最常用的英雄"));
		tab(R.id.yxtt);
		assertTrue(text(R.id.description).startsWith("天梯表现最好的英雄"));

		// started on its own, with no tab host, the result is shared through the chooser
		act.findViewById(R.id.share).performClick();
		// Started from act itself because this instance has no tab-host parent.
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("#Dota#天梯路人测试器"));
	}

	@Test
	public void drawerThirdEntryShowsTheLookupAsATabOfTheHost() throws Exception {
		MainTabHost host = Robolectric.buildActivity(MainTabHost.class).setup().get();
		((MySlidingMenu) host.findViewById(R.id.slidingMenu)).getChildAt(2).performClick();
		assertEquals("yy", host.getTabHost().getCurrentTabTag());
		// Robolectric does not run tab content, so YYSearch is built from the tab spec's intent
		// and given the host as parent before setup.
		ActivityController<YYSearch> tab = Robolectric.buildActivity(YYSearch.class,
				shadowOf(shadowOf(host.getTabHost()).getSpecByTag("yy")).getContentAsIntent());
		shadowOf(tab.get()).setParent(host);
		act = tab.setup().get();
		query("Dendi");
		assertEquals("1875", text(R.id.score));
		query("nobody");
		assertEquals("没有找到玩家“nobody”的天梯数据", ShadowToast.getTextOfLatestToast());
		Context dialogContext = ShadowAlertDialog.getLatestAlertDialog().getContext();
		// The dialog's context wraps the host, so in tab mode dialogs are built on the parent
		// activity.
		assertSame(host, ((ContextWrapper) dialogContext).getBaseContext());
		act.findViewById(R.id.share).performClick();
		// In tab mode, sharing is started from the host.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
	}

	@Test
	public void namesWithChineseOrAmpersandReachTheServerWhole() throws Exception {
		// These names have their own answers, so a name cut at the ampersand or sent with the
		// wrong encoding would not give these scores.
		query("Tom & Jerry");
		assertEquals("1560", text(R.id.score));
		query("小明");
		assertEquals("1320", text(R.id.score));
	}

	@Test
	public void unknownPlayerToastsAndOffersTheSiteAndTabsSurvive() throws Exception {
		query("Dendi");
		query("nobody");
		assertEquals("没有找到玩家“nobody”的天梯数据", ShadowToast.getTextOfLatestToast());
		AlertDialog site = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否进入UUU9官网查询？", shadowOf(site).getMessage().toString());
		// The positive button opens the site's page in a VIEW intent.
		site.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent browse = shadowOf(act).getNextStartedActivity();
		assertEquals("http://dotazj.uuu9.com/", browse.getDataString());
		// After an unknown player the score and the hero rows are cleared, not left showing
		// Dendi's data.
		assertEquals("", text(R.id.score));
		tab(R.id.yx);
		assertEquals("", ((TextView) act.findViewById(R.id.row1).findViewById(R.id.row_level)).getText().toString());
	}

	@Test
	public void badKeyGetsTheServerCode() throws Exception {
		Map<String, String> form = new HashMap<String, String>();
		form.put("name", "Dendi");
		form.put("pack", act.getPackageName());
		// The matching key is the MD5 of name + package + "apk"; appending "0" spoils it, so the
		// server must answer with code 101.
		form.put("key", Md5Util.md5("Dendi" + act.getPackageName() + "apk") + "0");
		JSONObject answer = new JSONObject(LadderApi.postRequest("http://ladder.example/getTianti.do", form));
		assertEquals(101, answer.getInt("error_code"));
		assertEquals("校验失败，请更新到最新版本", answer.getString("error_msg"));
	}

	@Test
	public void parseFailureAndNoAnswer() {
		LadderInfo bad = new LadderInfo();
		// Code 404 means a parse failure, shown as a toast plus a dialog; 503 means no answer,
		// shown as a toast only.
		bad.errorCode = 404;
		act.onResult(bad);
		assertEquals("数据解析异常，请通知作者！！", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.reset();
		LadderInfo none = new LadderInfo();
		none.errorCode = 503;
		act.onResult(none);
		assertEquals("无法获取数据，有可能是服务器挂了，或者是您的网络原因。", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// a path the server does not serve answers nothing, which the lookup takes as 503
		Map<String, String> form = new HashMap<String, String>();
		form.put("name", "Dendi");
		// The server returns an empty body for an unknown path.
		assertEquals("", LadderApi.postRequest("http://ladder.example/none.do", form));
	}

	@Test
	public void rotationKeepsOneFragmentPerTabAndTheChosenTabShown() throws Exception {
		ActivityController<YYSearch> c = Robolectric.buildActivity(YYSearch.class).setup();
		act = c.get();
		// Tab 1 is chosen before recreating. Fragments are tagged by tab index, there are only two
		// after recreation, and only the chosen one stays attached.
		tab(R.id.yx);
		act = c.recreate().get();
		idle();
		FragmentManager fm = act.getSupportFragmentManager();
		assertEquals(2, fm.getFragments().size());
		assertTrue(fm.findFragmentByTag("0").isDetached());
		assertFalse(fm.findFragmentByTag("1").isDetached());
	}

	@Test
	public void closingDuringAQueryDismissesTheDialogAndDropsTheAnswer() throws Exception {
		ActivityController<YYSearch> c = Robolectric.buildActivity(YYSearch.class).setup();
		act = c.get();
		((EditText) act.findViewById(R.id.keyword)).setText("nobody");
		act.findViewById(R.id.query).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Destroying the activity during the query must dismiss its progress dialog.
		c.pause().stop().destroy();
		assertFalse(progress.isShowing());
		// the query's work ends before this marker runs on the same serial executor
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks in order, so the countdown runs only after the query's
		// background work. The idle then delivers whatever it posted, and no toast may appear.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(20, TimeUnit.SECONDS));
		idle();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyNameStartsNoQueryAndClearEmptiesTheField() throws Exception {
		// searchResult is static and shared across instances; an empty name must leave it the same
		// object.
		LadderInfo before = YYSearch.searchResult;
		act.findViewById(R.id.query).performClick();
		assertTrue(act.findViewById(R.id.query).isClickable());
		assertSame(before, YYSearch.searchResult);
		// No dialog may be showing, in case no dialog exists at all.
		assertFalse(ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());

		((EditText) act.findViewById(R.id.keyword)).setText("Dendi");
		// Clear must empty a field that holds text.
		act.findViewById(R.id.clear).performClick();
		assertEquals("", text(R.id.keyword));
	}
}
