/*
 * Hosts the learn section as a four-page ViewPager kept in step with a radio-button tab bar.
 * Checking a tab moves the pager to its page. A page change checks the radio button at the same
 * child index, so the buttons must sit in the group in page order.
 */
package com.lanrora.dota.learn;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.R;

public class NavTabLearn extends BaseFragmentActivity implements ViewPager.OnPageChangeListener,
 RadioGroup.OnCheckedChangeListener	{
	
	private ViewPager viewPager;
	private RadioGroup tabGroup;
	
	private LearnPagerAdapter pagerAdapter;
	
	public void setPage(int page) {
		viewPager.setCurrentItem(page);
	}
	
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Checking a button from onPageSelected leads back here and sets the page that is already
		// shown.
		switch(checkedId) {
		case R.id.learn_tab_knack:
			viewPager.setCurrentItem(0);
			break;
		case R.id.learn_tab_guide:
			setPage(1);
			break;
		case R.id.learn_tab_star:
			setPage(2);
			break;
		case R.id.learn_tab_story:
			setPage(3);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nav_learn);
		
		tabGroup = (RadioGroup) findViewById(R.id.learn_tab_group);
		tabGroup.setOnCheckedChangeListener(this);
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new LearnPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	/**
	 * pg runs from 0 to 3 and serves as both the pager position and the tab's child index.
	 */
	@Override
	public void onPageSelected(int pg) {
		((RadioButton)tabGroup.getChildAt(pg)).setChecked(true);
	}
}
