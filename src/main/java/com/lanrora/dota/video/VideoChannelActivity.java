/*
 * Shows the channels from ChannelInfo.loadChannels in a grid and keeps that same list in channels,
 * where ChannelItemClickListener reads the tapped entry.
 */
package com.lanrora.dota.video;

import android.os.Bundle;
import android.widget.GridView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.ChannelInfo;

import java.util.ArrayList;

public class VideoChannelActivity extends BaseActivity {

    /**
     * Shared with ChannelItemClickListener. It must stay the same list the adapter shows, so that
     * grid positions match.
     */
    ArrayList channels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_channel);
        GridView grid = (GridView) findViewById(R.id.content_grid);
        ChannelGridAdapter adapter = new ChannelGridAdapter(this, this);
        grid.setAdapter(adapter);
        channels = ChannelInfo.loadChannels();
        adapter.setChannels(channels);
        grid.setOnItemClickListener(new ChannelItemClickListener(this));
    }
}
