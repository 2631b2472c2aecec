/*
 * Opens the detail screen for the clicked banner image.
 */
package com.lanrora.dota.video;

import android.view.View;

import com.lanrora.dota.model.VideoInfo;

class VideoItemClickListener implements View.OnClickListener {

    final VideoHomeActivity activity;

    VideoItemClickListener(VideoHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is the page position set by VideoPagerAdapter.instantiateItem, used as an index
        // into loadedItems.
        int pos = ((Integer) v.getTag()).intValue();
        VideoInfo vi = (VideoInfo) activity.loadedItems.get(pos);
        
        VideoDetailActivity.start(activity, vi);
    }

}
