/*
 * Top-level container entered from the splash screen. It binds the sliding menu to the drawer
 * layout and builds three tabs: home, video and YY search. Home is shown first.
 */
package com.lanrora.dota;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.TabHost;
import android.widget.Toast;

import com.lanrora.dota.video.NavTabVideo;
import com.lanrora.dota.view.MySlidingMenu;
import com.lanrora.dota.yy.YYSearch;

/**
 * Top-level host with a sliding drawer and three tabs: the home page, videos and the rating lookup.
 */
public class MainTabHost extends BaseTabActivity
{

	private TabHost tabHost;

	/**
	 * The tab positions are 0 for HomePage, 1 for NavTabVideo and 2 for YYSearch. selectTab uses
	 * these positions.
	 */
	private void addTabs()
	{

		Intent intent = new Intent();
		intent.setClass(this, HomePage.class);
		tabHost.addTab(tabHost.newTabSpec("home").setIndicator("")
				.setContent(intent));
		
		intent = new Intent();
		intent.setClass(this, NavTabVideo.class);
		tabHost.addTab(tabHost.newTabSpec("video").setIndicator("")
				.setContent(intent));

		intent = new Intent();
		intent.setClass(this, YYSearch.class);
		tabHost.addTab(tabHost.newTabSpec("yy").setIndicator("")
				.setContent(intent));
	}

	public void selectTab(int newIndex)
	{
		tabHost.setCurrentTab(newIndex);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintabhost);
		
		MySlidingMenu slidingMenu = (MySlidingMenu)findViewById(R.id.slidingMenu);
		// The drawer must be bound before the tabs are built. Both views come from the maintabhost
		// layout set just above.
		slidingMenu.bindDrawer(this, (DrawerLayout)findViewById(R.id.drawer_layout));
		
		tabHost = getTabHost();
		addTabs();
		// Opens HomePage explicitly after the tabs are added.
		selectTab(0);	
		
		Toast.makeText(this, "试试从最左边->向右滑动...", Toast.LENGTH_LONG).show();
		// The same hint is shown twice, one long and one short, so it stays on screen longer.
		Toast.makeText(this, "试试从最左边->向右滑动...", Toast.LENGTH_SHORT).show();

	}

}
