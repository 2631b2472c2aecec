/*
 * Keeps the banner's dot indicators and the activity's bannerIndex in step with the selected pager
 * page; scroll callbacks do nothing.
 */
package com.lanrora.dota.video;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanrora.dota.R;

class VideoPageChangeListener implements ViewPager.OnPageChangeListener {

    final VideoHomeActivity activity;

    /**
     * Index of the dot currently drawn as focused; it starts at 0, matching the first page.
     */
    int selectedPosition;

    VideoPageChangeListener(VideoHomeActivity activity) {
        super();
        this.activity = activity;
        this.selectedPosition = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((View) activity.dotViews.get(position)).setBackgroundResource(R.drawable.page_indicator_focused);
        ((View) activity.dotViews.get(selectedPosition)).setBackgroundResource(R.drawable.page_indicator);
        selectedPosition = position;
        // Syncing the index lets auto-scroll continue from a page the user swiped to, instead of
        // jumping back.
        activity.bannerIndex = position;
    }

}
