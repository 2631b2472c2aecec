/*
 * Shows one video channel. It reads a ChannelInfo from its launching intent, puts the channel's
 * catName in the title bar and lets a PagedVideoAdapter fill the list. This activity is passed to
 * the adapter as its PageFetcher, and fetchPage asks VideoApi for the channel's videos by category
 * id and page.
 */
package com.lanrora.dota.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.ChannelInfo;
import com.lanrora.dota.video.api.VideoApi;
import com.lanrora.dota.view.PageFetcher;
import com.lanrora.dota.view.PagedVideoAdapter;
import com.lanrora.dota.view.VideoTitleLayout;

import org.json.JSONObject;

/**
 * 频道详情的Activity
 */
public class ChannelDetailActivity extends BaseActivity implements PageFetcher {

    private ChannelInfo channel;
    private PagedVideoAdapter presenter;

    /**
     * Only the category id and the page number vary; the other three getVideoList arguments are
     * always -1.
     */
    @Override
    public JSONObject fetchPage(int page) {
        VideoApi api = new VideoApi();
        // channel.catId is a string and must parse as an int, otherwise Integer.parseInt throws
        // NumberFormatException.
        return api.getVideoList(-1, Integer.parseInt(channel.catId), -1, -1, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_detail);
        if (this.getIntent() == null)
            this.finish();
        // Reads the extra under the same "channel" key that start writes. channel must be
        // non-null, because catName is read just below and catId is read in fetchPage.
        channel = (ChannelInfo) this.getIntent().getSerializableExtra("channel");
        VideoTitleLayout title = (VideoTitleLayout) findViewById(R.id
                .title_bar_layout_title);
        title.setTitle(channel.catName);
        ListView list = (ListView) findViewById(R.id.list_page_layout_list);
        presenter = new PagedVideoAdapter(this, list, (TextView) findViewById(R.id.list_page_layout_tv_hint), this);
        presenter.loadData();
    }

    public static void start(Context context, ChannelInfo channel) {
        Intent intent = new Intent(context, ChannelDetailActivity.class);
        intent.putExtra("channel", channel);
        context.startActivity(intent);
    }
}
