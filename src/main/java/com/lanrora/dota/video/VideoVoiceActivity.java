/*
 * Grid of DescantInfo voice items shown through VoiceListAdapter, with a VoiceLoadTask started at
 * the end of onCreate; tapping a cell opens VoiceDetailActivity for that entry.
 */
package com.lanrora.dota.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.DescantInfo;
import com.lanrora.dota.video.api.VideoCacheProvider;
import com.lanrora.dota.view.VideoTitleLayout;

import java.util.ArrayList;

public class VideoVoiceActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    GridView grid;
    ArrayList voices;
    net.imagecache.loader.ImageLoader imageLoader;
    VoiceListAdapter adapter;
    TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_voice);
        grid = (GridView) findViewById(R.id.content_grid);
        // Starts empty. Taps rely on voices holding its entries in the same order the grid shows
        // them.
        voices = new ArrayList();
        imageLoader = VideoCacheProvider.getCache(this);
        adapter = new VoiceListAdapter(this, this);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        hintView = (TextView) findViewById(R.id.list_page_layout_tv_hint);
        VideoTitleLayout title = (VideoTitleLayout) findViewById(R.id
                .title_bar_layout_title);
        title.setTitle("解说");
        // The task starts only after the adapter, the click listener and the hint view are set up.
        new VoiceLoadTask(this).execute(new Integer[0]);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The grid position is used directly as an index into voices.
        VoiceDetailActivity.start(this, (DescantInfo) voices.get(position));
    }
}
