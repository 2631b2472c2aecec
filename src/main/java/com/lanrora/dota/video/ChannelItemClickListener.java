/*
 * Opens ChannelDetailActivity for the tapped grid cell, using the position as an index into the
 * activity's channels list, which is the same list the grid adapter was given.
 */
package com.lanrora.dota.video;

import android.view.View;
import android.widget.AdapterView;

import com.lanrora.dota.model.ChannelInfo;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {

    final VideoChannelActivity channelActivity;

    ChannelItemClickListener(VideoChannelActivity channelActivity) {
        this.channelActivity = channelActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        ChannelDetailActivity.start(channelActivity, (ChannelInfo) channelActivity.channels.get(position));
    }
}
