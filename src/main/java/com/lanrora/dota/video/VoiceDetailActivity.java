/*
 * Opens for the DescantInfo passed under the "voice" extra that start writes, and fills the header
 * from its cover, title and intro. Its videos are paged into a list through
 * VoiceDetailPageLoadTask. onLoadMore and the first load both go through loadVideos, which checks
 * loading, currentPage and totalPages as the other list screens do.
 */
package com.lanrora.dota.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.DescantInfo;
import com.lanrora.dota.video.api.VideoCacheProvider;
import com.lanrora.dota.view.ListLoadController;
import com.lanrora.dota.view.ListLoadListener;
import com.lanrora.dota.view.VideoTitleLayout;

import java.util.ArrayList;

/**
 * Detail of one voice item: a header with cover, title and intro, above a paged list of its videos.
 */
public class VoiceDetailActivity extends BaseActivity implements ListLoadListener {

    DescantInfo voice;

    private net.imagecache.loader.ImageLoader imageLoader;
    ListLoadController presenter;
    TextView hintView;
    View footerView;
    ArrayList videos = new ArrayList();
    /**
     * -1 means the page count is unknown, so a request is allowed whenever loading is false.
     */
    int totalPages = -1;
    /**
     * Next page to request, starting at 1.
     */
    int currentPage = 1;
    boolean loading = false;

    public static void start(Context context, DescantInfo voice) {
        Intent intent = new Intent(context, VoiceDetailActivity.class);
        intent.putExtra("voice", voice);
        context.startActivity(intent);
    }

    /**
     * Refuses a request while loading is true. Otherwise it asks for currentPage while totalPages
     * is -1 or not yet passed, for example page 2 of 3. Once currentPage exceeds totalPages, as
     * with 4 of 3, it shows the no-more-data footer instead.
     */
    private void loadVideos() {
        if (loading) {
            Log.e("dev", "正在获取数据，请勿重复请求。");
        } else if (totalPages == -1 || currentPage <= totalPages) {
            // Before any item is shown, the hint view carries the loading text and the footer is
            // hidden; after that, the footer is added to mark the load.
            if (presenter.getItems() == null || presenter.getItems().size() == 0) {
                hintView.setText("正在努力获取数据...");
                hintView.setVisibility(View.VISIBLE);
                presenter.setFooterVisibility(View.GONE);
            } else {
                presenter.addFooter(footerView);
            }
            new VoiceDetailPageLoadTask(this).execute(new Integer[]{currentPage});
        } else {
            TextView text = (TextView) footerView.findViewById(R.id.list_footer_text);
            text.setText("没有更多数据...");
            presenter.addFooter(footerView);
        }
    }

    @Override
    public void onLoadMore(ListLoadController controller) {
        loadVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_detail);

        // voice must be non-null, since its title, cover and intro are read below.
        voice = (DescantInfo) getIntent().getSerializableExtra("voice");
        VideoTitleLayout title = (VideoTitleLayout) findViewById(R.id
                .title_bar_layout_title);
        // Concatenating with "" shows a null title as the text "null".
        title.setTitle("" + voice.title);
        footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
        ListView list = (ListView) findViewById(R.id.list_page_layout_list);
        list.setEmptyView(new View(this));
        imageLoader = VideoCacheProvider.getCache(this);
        hintView = (TextView) findViewById(R.id.list_page_layout_tv_hint);
        presenter = new ListLoadController(list, null, this);
        presenter.addFooter(footerView);
        presenter.attach();

        //setup header
        ImageView cover = (ImageView) findViewById(R.id.video_detail_riv);
        imageLoader.display(cover, voice.cover);
        TextView titleView = (TextView) findViewById(R.id.voice_detail_tv_title);
        titleView.setText(voice.title);
        TextView desc = (TextView) findViewById(R.id.voice_detail_tv_desc);
        desc.setText("简介：" + voice.intro);

        // Videos load last, after presenter, footerView and the header are all set up.
        loadVideos();
    }
}
