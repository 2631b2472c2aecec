/*
 * Robolectric tests for the shell screens. They cover DevelopIng's default text, its text from a
 * "text" extra and its forum link, and MainTabHost's home and video tabs switched through the
 * sliding menu's children. They also cover DfApplication's crash handler, which must stop
 * FloatingWindowService and pass the same throwable to the handler stored in
 * defaultExceptionHandler.
 */
package com.lanrora.dota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanrora.dota.services.FloatingWindowService;
import com.lanrora.dota.video.NavTabVideo;
import com.lanrora.dota.view.MySlidingMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

	@Test
	public void developIngShowsTextAndOpensForum() {
		DevelopIng page = Robolectric.buildActivity(DevelopIng.class).setup().get();
		assertEquals("该功能正在开发中，敬请期待！", text(page));
		page.findViewById(R.id.developing_tiebalink).performClick();
		Intent open = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://forum.example/p/1000000", open.getDataString());

		// A "text" extra replaces the default message.
		Intent withText = new Intent(RuntimeEnvironment.getApplication(), DevelopIng.class)
				.putExtra("text", "稍后开放");
		assertEquals("稍后开放", text(Robolectric.buildActivity(DevelopIng.class, withText).setup().get()));
	}

	private static String text(DevelopIng page) {
		return ((TextView) page.findViewById(R.id.developing_text)).getText().toString();
	}

	@Test
	public void mainTabHostDrawerEntriesSelectTabs() {
		MainTabHost host = Robolectric.buildActivity(MainTabHost.class).setup().get();
		TabHost tabHost = host.getTabHost();
		assertEquals(HomePage.class.getName(), shadowOf(shadowOf(tabHost).getSpecByTag("home"))
				.getContentAsIntent().getComponent().getClassName());
		assertEquals(NavTabVideo.class.getName(), shadowOf(shadowOf(tabHost).getSpecByTag("video"))
				.getContentAsIntent().getComponent().getClassName());
		assertEquals(0, tabHost.getCurrentTab());
		MySlidingMenu menu = (MySlidingMenu) host.findViewById(R.id.slidingMenu);
		// Menu child 1 selects tab 1 and child 0 selects tab 0, so the child order must match the
		// tab indices.
		menu.getChildAt(1).performClick();
		assertEquals(1, tabHost.getCurrentTab());
		menu.getChildAt(0).performClick();
		assertEquals(0, tabHost.getCurrentTab());
	}

	@Test
	public void crashRunsExitCleanupThenPreviousHandler() {
		DfApplication app = (DfApplication) RuntimeEnvironment.getApplication();
		Throwable[] passedOn = new Throwable[1];
		// Swapping in a lambda for the stored handler captures the throwable, so the test sees it
		// passed on without a real crash.
		app.defaultExceptionHandler = (t, e) -> passedOn[0] = e;
		RuntimeException crash = new RuntimeException("boom");
		// Calls the installed default handler directly on the test thread. The test checks both
		// the service stop and the hand-off, but not their order.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		assertEquals(FloatingWindowService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertSame(crash, passedOn[0]);
	}
}
