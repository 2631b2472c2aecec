/*
 * First tab of MainTabHost. It sets up ad, update and feedback SDKs and builds five child tabs
 * that a radio group switches between. Tab positions are shared by addTabs, onCheckedChanged and
 * selectTab, so the three must stay in the same order. Back presses go through a two-press guard
 * before the page finishes. On destroy, the exit cleanup runs and the QuMi connection is closed.
 */
package com.lanrora.dota;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.valvalix.mean.QuMiConnect;
import com.valvalix.mean.QuMiEarnPointsNotify;
import com.lanrora.dota.ad.AdSdkInitializer;
import com.lanrora.dota.hero.NavTabHero;
import com.lanrora.dota.item.NavTabItem;
import com.lanrora.dota.learn.NavTabLearn;
import com.lanrora.dota.more.MoreActivity;
import com.lanrora.dota.services.FloatingWindowService;
import com.lanrora.dota.util.AppExitHelper;
import com.lanrora.dota.util.BusyGuard;
import com.lanrora.dota.util.ToastManager;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

public class HomePage extends BaseTabActivity implements
		RadioGroup.OnCheckedChangeListener,QuMiEarnPointsNotify
{
	/**
	 * Remembers the first back press, so a second press can finish the page.
	 */
	BusyGuard exitGuard = new BusyGuard();
	ToastManager toastHelper = new ToastManager();

	private RadioGroup radioGroup;

	private TabHost tabHost;

	/**
	 * Tabs are added in index order 0 to 4, and radio_button0 to radio_button4 select them by
	 * those positions.
	 */
	private void addTabs()
	{
		// 将每个标签页加入到TabHost中
		// 简单地说，这里只需要将新建的TabSpec加入到我们的TabHost中就可以了。

		Intent intent = new Intent();// 新建Intent
		// Android中的Intent是对象与对象之间传递消息的枢纽，Intent的中文意思是“意图”
		intent.setClass(this, NavTabHero.class);// 设置标签页对应的activ
		// 将标签加入到tabhost中，后面的TabWidget是标签中要显示的内容，可以是文本，可以是图片
		tabHost.addTab(tabHost.newTabSpec("hero").setIndicator("")
				.setContent(intent));

		intent = new Intent();
		intent.setClass(this, NavTabItem.class);
		tabHost.addTab(tabHost.newTabSpec("item").setIndicator("")
				.setContent(intent));

		intent = new Intent();
		intent.setClass(this, NavTabLearn.class);
		tabHost.addTab(tabHost.newTabSpec("accessories").setIndicator("")
				.setContent(intent));
		
		intent = new Intent();
		intent.setClass(this, DevelopIng.class);
		// Index 3 is tagged "video" but shows the DevelopIng placeholder page.
		tabHost.addTab(tabHost.newTabSpec("video").setIndicator("")
				.setContent(intent));

		intent = new Intent();
		intent.setClass(this, MoreActivity.class);
		tabHost.addTab(tabHost.newTabSpec("more").setIndicator("")
				.setContent(intent));
	}

	/**
	 * Finishes only when exitGuard.isSecondPress() is true. Otherwise it shows the "press again"
	 * hint and marks the press.
	 */
	private void handleBackPress()
	{
		// The first press shows the hint and records the press, and only a later press that the
		// guard accepts finishes the page.
		if (exitGuard.isSecondPress())
			finish();
		else
		{
			toastHelper.showToast(getApplicationContext(), "再按一次退出程序");
			exitGuard.markPress();
		}
	}

	public void selectTab(int newIndex)
	{
		// The index is a position in addTabs order, not a tab tag.
		tabHost.setCurrentTab(newIndex);
	}

	@Override
	public void earnedQuMiPoints(int arg0)
	{
	
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Each radio id maps to the tab at the same position. Any other id leaves the current tab
		// unchanged.
		switch (checkedId)
		{
		case R.id.radio_button0:
			selectTab(0);
			break;
		case R.id.radio_button1:
			selectTab(1);
			break;
		case R.id.radio_button2:
			selectTab(2);
			break;
		case R.id.radio_button3:
			selectTab(3);
			break;
		case R.id.radio_button4:
			selectTab(4);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The ad SDKs are set up before super.onCreate, and so before any tab child activity is
		// created in addTabs.
		AdSdkInitializer.initSdks(this);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.home_page);
		
		UmengUpdateAgent.update(this);
        // This sets update checks to run on any network, not only Wi-Fi.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        
        FeedbackAgent agent = new FeedbackAgent(this);      
        agent.sync();   
		
		radioGroup = (RadioGroup) findViewById(R.id.main_radio);
		// The listener is attached before the tabs exist. It fires only when the checked button
		// changes, so the initial tab is the TabHost default.
		radioGroup.setOnCheckedChangeListener(this);		
		tabHost = getTabHost();

		addTabs();
		
		// Shows the floating window; AppExitHelper.exitApp stops it when the app is left.
		startService(new Intent(this, FloatingWindowService.class));

		Toast.makeText(this, "视频功能暂时先放在了更多页面！...",  Toast.LENGTH_LONG).show();

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Runs after super.onDestroy, whenever this page is destroyed and not only on a back-press
		// exit.
		AppExitHelper.exitApp(getApplicationContext());
		QuMiConnect.DisconnectQuMi();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is always consumed here, so the platform's default back handling never runs for
		// this page. Every other key goes to the superclass.
		boolean isHandled = false;
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			handleBackPress();
			isHandled = true;
			break;
		default:
			isHandled = super.onKeyDown(keyCode, event);
			break;
		}
		return isHandled;
	}
}
