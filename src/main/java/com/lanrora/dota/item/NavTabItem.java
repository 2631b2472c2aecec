/*
 * Hosts four item pages in a ViewPager driven by a radio-button tab bar. Checking a tab moves the
 * pager, and swiping the pager checks the matching tab, so the two stay in sync. The edit_guide
 * extra records whether the screen was opened to pick items for a guide.
 */
package com.lanrora.dota.item;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.R;

public class NavTabItem extends BaseFragmentActivity implements
		ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
	private RadioGroup tabGroup;
	private ViewPager pager;
	private ItemPagerAdapter pagerAdapter;
	/**
	 * Read once in onCreate; ItemSearchFragment queries it through isEditGuide to decide whether
	 * to enable its adapter.
	 */
	private boolean editGuide = false;

	public void selectTab(int position) {
		this.pager.setCurrentItem(position);
	}

	public boolean isEditGuide() {
		return this.editGuide;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Tab ids map to pages 0 to 3; unknown ids are ignored.
		switch (checkedId) {
		case R.id.rad_bag:
			selectTab(0);
			break;
		case R.id.rad_search:
			selectTab(1);
			break;
		case R.id.rad_hero:
			selectTab(2);
			break;

		case R.id.rad_rec:
			selectTab(3);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_main);
		this.editGuide = getIntent().getBooleanExtra("edit_guide", false);
		this.tabGroup = ((RadioGroup) findViewById(R.id.tab_group));
		this.tabGroup.setOnCheckedChangeListener(this);
		this.pager = ((ViewPager) findViewById(R.id.pager));
		this.pagerAdapter = new ItemPagerAdapter(this,
				getSupportFragmentManager());
		this.pager.setAdapter(this.pagerAdapter);
		this.pager.setOnPageChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Assumes the tab group's children are all RadioButtons and appear in page order. Checking
		// the tab calls onCheckedChanged, which asks for the page that is already current.
		RadioButton rad = (RadioButton) this.tabGroup.getChildAt(position);
		rad.setChecked(true);
	}
}
