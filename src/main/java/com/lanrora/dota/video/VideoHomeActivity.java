/*
 * Recommended-videos screen: a banner ViewPager with a VideoPagerAdapter and five dot views, a
 * RecommendLoadTask started in onCreate, and a list that loads videos page by page through
 * VideoPageLoadTask. The ListLoadListener callback onLoadMore runs the same loadNextPage as the
 * first load in onCreate. Paging state lives in currentPage, totalPages and loading, and one
 * footer view serves as both the loading indicator and the "no more data" indicator.
 */
package com.lanrora.dota.video;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.view.ListLoadController;
import com.lanrora.dota.view.ListLoadListener;
import com.lanrora.dota.view.VideoTitleLayout;
import com.lanrora.dota.video.api.VideoCacheProvider;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public class VideoHomeActivity extends BaseActivity implements ListLoadListener {

    ArrayList loadedItems = new ArrayList();
    ArrayList hotVideos = new ArrayList();

    ListLoadController listPresenter;
    ViewPager bannerPager;
    TextView titleView;
    View footerView;
    ArrayList dotViews = new ArrayList();
    TextView hintView;
    VideoPagerAdapter bannerAdapter;
    net.imagecache.loader.ImageLoader imageLoader;

    int bannerIndex;
    /**
     * -1 means the page count is not yet known, which lets loadNextPage request a page.
     */
    int totalPages = -1;
    /**
     * Next page to request, starting at 1.
     */
    int currentPage = 1;
    /**
     * While this is true, loadNextPage only logs and makes no request.
     */
    boolean loading = false;

    VideoItemClickListener bannerClickListener = new VideoItemClickListener(this);


    ScheduledExecutorService scheduler;
    Handler handler = new VideoHomeHandler(this);

    /**
     * A load already running is refused. While the total is unknown or pages remain, currentPage
     * is requested; otherwise the footer says there is no more data. Example: totalPages 3 and
     * currentPage 4 means no request is made.
     */
    private void loadNextPage() {
        if (loading) {
            Log.e("dev", "正在获取数据，请勿重复请求。");
        } else if (totalPages == -1 || currentPage <= totalPages) {
            // With no items yet, the hint view shows the loading text and the footer is hidden;
            // once items are shown, the footer is added instead.
            if (listPresenter.getItems() == null || listPresenter.getItems().size() == 0) {
                hintView.setText("正在努力获取数据...");
                hintView.setVisibility(View.VISIBLE);
                listPresenter.setFooterVisibility(View.GONE);
            } else {
                listPresenter.addFooter(footerView);
            }
            new VideoPageLoadTask(this).execute(new Integer[]{currentPage});
        } else {
            TextView text = (TextView) footerView.findViewById(R.id.list_footer_text);
            text.setText("没有更多数据...");
            listPresenter.addFooter(footerView);
        }
    }


    @Override
    public void onLoadMore(ListLoadController controller) {
        loadNextPage();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_home);
        dotViews = new ArrayList();
        dotViews.add(findViewById(R.id.v_banner_dot_1));
        dotViews.add(findViewById(R.id.v_banner_dot_2));
        dotViews.add(findViewById(R.id.v_banner_dot_3));
        dotViews.add(findViewById(R.id.v_banner_dot_4));
        dotViews.add(findViewById(R.id.v_banner_dot_5));

        hintView = (TextView) findViewById(R.id.list_page_layout_tv_hint);
        titleView = (TextView) findViewById(R.id.title_bar_layout_title);
        titleView.setText("正在努力获取数据...");
        bannerPager = (ViewPager) findViewById(R.id.v_home_vp_banner);
        imageLoader = VideoCacheProvider.getCache(this);
        bannerAdapter = new VideoPagerAdapter(this);
        bannerPager.setAdapter(bannerAdapter);

        VideoTitleLayout titleLayout = (VideoTitleLayout) findViewById(R.id.v_home_title_layout);
        titleLayout.setTitle("推荐");

        bannerPager.setOnPageChangeListener(new VideoPageChangeListener(this));

        // The recommendation task is started independently of the list's first page load.
        RecommendLoadTask task = new RecommendLoadTask(this);
        task.execute(new Void[0]);

        footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
        ListView list = (ListView) findViewById(R.id.list_page_layout_list);
        list.setEmptyView(new View(this));
        listPresenter = new ListLoadController(list, null, this);
        listPresenter.addFooter(footerView);
        listPresenter.attach();
        // Runs last because it reads listPresenter, hintView and footerView, which would still be
        // null earlier in onCreate.
        loadNextPage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // scheduler may still be null here, so it is shut down only when present.
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }
}
