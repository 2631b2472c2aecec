/*
 * Advances the banner index one step, wrapping to 0 after the last loaded item, then posts an
 * empty message to the activity's handler.
 */
package com.lanrora.dota.video;

class BannerAutoScrollTask implements Runnable {

    final VideoHomeActivity activity;
    
    BannerAutoScrollTask(VideoHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.bannerIndex = (activity.bannerIndex + 1) % activity.loadedItems.size();
        activity.handler.sendEmptyMessage(0);
    }

}
