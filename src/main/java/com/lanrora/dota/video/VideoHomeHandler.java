/*
 * Main-thread handler that, on any message, moves the banner pager to the activity's bannerIndex,
 * which the auto-scroll task advances off the main thread.
 */
package com.lanrora.dota.video;

import android.os.Handler;
import android.os.Message;

class VideoHomeHandler extends Handler {

    final VideoHomeActivity activity;

    VideoHomeHandler(VideoHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.bannerPager.setCurrentItem(activity.bannerIndex);
    }
    
}
