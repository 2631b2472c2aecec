/*
 * Drives the more screen under Robolectric by clicking its views and checking what each click
 * starts, toasts or shows as a dialog. click() performs the click, drains the main looper so
 * posted work runs, and pops the next started intent, so each call consumes at most one started
 * activity and returns null when nothing started. Network state is set through the
 * ConnectivityManager shadow before the video button is pressed. Night mode is checked on this
 * screen and on other activities built afterwards by reading their window brightness.
 */
package com.lanrora.dota.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Button;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.DevelopIng;
import com.lanrora.dota.HomePage;
import com.lanrora.dota.R;
import com.lanrora.dota.video.NavTabVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

	/**
	 * JUnit makes a new test-class instance per test method, so every test gets a freshly created,
	 * started and resumed screen.
	 */
	private final MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

	private Intent click(int id) {
		more.findViewById(id).performClick();
		// Without this idle, clicks whose work is posted to the main looper would not have started
		// their activity yet when the next line looks.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(more).getNextStartedActivity();
	}

	@Test
	public void linksFeedbackUpdateAboutAndRate() {
		assertEquals("http://dota.replays.net/", click(R.id.link).getDataString());
		assertEquals("http://3g.gfan.com/data/index.php?/detail/index/420474", click(R.id.gfan_link).getDataString());
		assertEquals("http://tieba.baidu.com/p/2006989286", click(R.id.tieba_link).getDataString());
		// Rate must open a VIEW intent on the market scheme, and feedback a chooser wrapping a
		// SEND intent with the subject set.
		Intent market = click(R.id.btn_rate);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.lanrora.dota2", market.getDataString());
		Intent feedback = click(R.id.feedback);
		assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
		Intent send = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("意见反馈", send.getStringExtra(Intent.EXTRA_SUBJECT));
		click(R.id.update);
		assertEquals("没有更新 当前版本v2.3.10", ShadowToast.getTextOfLatestToast());

		// Robolectric does not launch started activities, so the intent from open_ad is fed into a
		// new AboutAd by hand.
		Intent about = click(R.id.open_ad);
		AboutAd aboutAd = Robolectric.buildActivity(AboutAd.class, about).setup().get();
		aboutAd.findViewById(R.id.btn_about_close).performClick();
		assertTrue(aboutAd.isFinishing());

		// with no app for a link, each shows its toast instead
		shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
		// With checkActivities(true), starting an intent that nothing resolves throws, so these
		// clicks take the screen's no-app path and must end in a toast instead.
		click(R.id.btn_rate);
		assertEquals("貌似您没有装市场软件。类似安卓市场之类的！", ShadowToast.getTextOfLatestToast());
		click(R.id.tieba_link);
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请您手动访问：http://tieba.baidu.com/p/2006989286"));
	}

	@Test
	public void shareIsThrottledForOneSecond() {
		// Kept before the click so its clickable state can be read afterwards.
		Button share = (Button) more.findViewById(R.id.btn_xbrother);
		Intent chooser = click(R.id.btn_xbrother);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("#Dota#我正在使用@Dota2迷你盒子"));
		// The button is disabled by the click and clickable again after 1000 ms of looper time, so
		// re-enabling is posted with a delay of at most one second.
		assertFalse(share.isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(share.isClickable());
	}

	/**
	 * With connected false the active network info is null, which the screen must read as offline;
	 * type is then ignored.
	 */
	private void network(int type, boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) more.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	/**
	 * Used for the mobile and offline cases: the click starts nothing by itself, the dialog
	 * carries the given message, and its positive button still opens NavTabVideo.
	 */
	private void videoDialogOpensVideo(String message) {
		assertNull(click(R.id.cm_video));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(NavTabVideo.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void videoChecksTheNetwork() {
		// On Wi-Fi the video tab opens at once with no dialog.
		network(ConnectivityManager.TYPE_WIFI, true);
		assertEquals(NavTabVideo.class.getName(), click(R.id.cm_video).getComponent().getClassName());
		network(ConnectivityManager.TYPE_MOBILE, true);
		videoDialogOpensVideo("我们不建议您在非WIFI情况下观看视频！这将消耗您大量流量！");
		network(0, false);
		videoDialogOpensVideo("貌似您并没有连接网络！");
	}

	@Test
	public void nightModeTogglesAndEveryScreenAppliesIt() {
		Button night = (Button) more.findViewById(R.id.btn_night_mode);
		assertEquals("夜间模式 - 关(完善中...)", night.getText().toString());
		night.performClick();
		assertEquals("夜间模式 - 开(完善中...)", night.getText().toString());
		// The toggle is stored in the "app_set" preferences under "night" and is read back with
		// the opposite default, so a missing key cannot pass.
		assertTrue(more.getSharedPreferences("app_set", 0).getBoolean("night", false));
		assertEquals(0.05f, more.getWindow().getAttributes().screenBrightness, 0.001f);
		// These activities are built after the toggle, so each must apply the stored setting when
		// it is created.
		assertEquals(0.05f, brightness(Robolectric.buildActivity(DevelopIng.class).setup().get()), 0.001f);
		assertEquals(0.05f, brightness(Robolectric.buildActivity(HomePage.class).setup().get()), 0.001f);
		assertEquals(0.05f, brightness(Robolectric.buildActivity(BaseFragmentActivity.class).setup().get()), 0.001f);
		night.performClick();
		assertFalse(more.getSharedPreferences("app_set", 0).getBoolean("night", true));
		// -1 is the window's no-override brightness, so turning night mode off gives control back
		// to the system level.
		assertEquals(-1f, more.getWindow().getAttributes().screenBrightness, 0.001f);
		assertEquals(-1f, brightness(Robolectric.buildActivity(DevelopIng.class).setup().get()), 0.001f);
	}

	private static float brightness(android.app.Activity a) {
		return a.getWindow().getAttributes().screenBrightness;
	}
}
