/*
 * A hero browser activity whose four ViewPager pages are kept in sync with a radio-button tab bar
 * in both directions. Checking a tab moves the pager, and selecting a page checks its tab. When
 * the "show_light_pop_new" preference is true or unset, a TipHandler message is sent one second
 * after creation.
 */
package com.lanrora.dota.hero;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.R;

/**
 * 查找英雄界面
 */
public class NavTabHero extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private ViewPager viewPager;
    private RadioGroup radioGroup;
    private HeroPagerAdapter pagerAdapter;

    /**
     * 设置当前界面
     */
    public void setCurrentPage(int page) {
        // Calls onPageSelected, which checks the matching tab.
        viewPager.setCurrentItem(page);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tabs map to pages 0 to 3 in this order; any other id is ignored.
        switch (checkedId) {
            case R.id.hero_tab_search:
                setCurrentPage(0);
                break;
            case R.id.hero_tab_hot:
                setCurrentPage(1);
                break;
            case R.id.hero_tab_pubs:
                setCurrentPage(2);
                break;
            case R.id.hero_tab_video:
                setCurrentPage(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hero);

        radioGroup = (RadioGroup) findViewById(R.id.hero_tab_group);
        radioGroup.setOnCheckedChangeListener(this);

        viewPager = (ViewPager) findViewById(R.id.hero_vp_container);
        pagerAdapter = new HeroPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Registered so that swiping pages also updates the checked tab.
        viewPager.setOnPageChangeListener(this);

        SharedPreferences pref = getSharedPreferences("system_set", Context.MODE_PRIVATE);

        // The default is true, so the tip is scheduled unless the flag has been stored as false.
        if (pref.getBoolean("show_light_pop_new", true)) {
            TipHandler handler = new TipHandler(this);
            // Waits 1000 ms before the tip message is handled.
            handler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Only page selection matters here, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    /**
     * Expects the radio button of each page to be the group's child at that index. Checking it
     * calls onCheckedChanged, which selects the same page again.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
    }

    /**
     * Scroll state changes are ignored for the same reason.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
