/*
 * Video search screen. The search button takes the trimmed keyword, clears earlier results and
 * paging state, and requests page 1 through SearchPageLoadTask. Later pages are requested from
 * onLoadMore with the stored keyword, using the same currentPage, totalPages and loading checks as
 * the other paged screens. Nothing is fetched until the button is pressed.
 */
package com.lanrora.dota.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.view.ListLoadController;
import com.lanrora.dota.view.ListLoadListener;
import com.lanrora.dota.view.VideoTitleLayout;
import com.lanrora.dota.video.api.VideoCacheProvider;

import java.util.ArrayList;

public class VideoSearchActivity extends BaseActivity implements View.OnClickListener, ListLoadListener {


    EditText keywordInput;
    ListLoadController listPresenter;
    TextView hintView;
    private ImageView clearButton;
    private net.imagecache.loader.ImageLoader imageLoader;
    private View searchButton;
    String keyword;
    ArrayList results = new ArrayList();
    /**
     * -1 means the page count for the current keyword is not yet known.
     */
    int totalPages = -1;
    int currentPage = 1;
    boolean loading = false;
    View footerView;

    /**
     * A load already running is refused. currentPage is requested only while the total is unknown
     * or pages remain; once currentPage passes totalPages, the footer shows the no-more-data text
     * instead.
     */
    private void search(String keyword) {
        if (loading) {
            Log.e("dev", "正在获取数据，请勿重复请求。");
        } else if (totalPages == -1 || currentPage <= totalPages) {
            if (listPresenter.getItems() == null || listPresenter.getItems().size() == 0) {
                hintView.setText("正在努力获取数据...");
                hintView.setVisibility(View.VISIBLE);
                listPresenter.setFooterVisibility(View.GONE);
            } else {
                listPresenter.addFooter(footerView);
            }
            new SearchPageLoadTask(this).execute(new Integer[]{currentPage});
        } else {
            TextView text = (TextView) footerView.findViewById(R.id.list_footer_text);
            text.setText("没有更多数据...");
            listPresenter.addFooter(footerView);
        }
    }

    @Override
    public void onLoadMore(ListLoadController controller) {
        // Later pages reuse the keyword saved by the last button press, not the current text in
        // the input.
        search(keyword);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_layout_search:
                // An empty input leaves the current results and keyword untouched.
                if (!TextUtils.isEmpty(keywordInput.getText())) {
                    results.clear();
                    listPresenter.setItems(results, true);

                    keyword = keywordInput.getText().toString().trim();
                    // Paging must be reset along with the keyword. If the last search ended with
                    // currentPage 4 and totalPages 3, search would otherwise show "no more data"
                    // instead of requesting page 1.
                    currentPage = 1;
                    totalPages = -1;
                    search(keyword);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_search);

        keywordInput = (EditText) findViewById(R.id.v_search_keyword);
        searchButton = (Button) findViewById(R.id.title_bar_layout_search);
        searchButton.setOnClickListener(this);
        clearButton = (ImageView) findViewById(R.id.v_search_keyword_clear);
        clearButton.setOnClickListener(new SearchClearClickListener(this));
        VideoTitleLayout title = (VideoTitleLayout) findViewById(R.id.title_bar_layout_title);
        title.setTitle("搜索");

        footerView = getLayoutInflater().inflate(R.layout.list_footer_view, null);
        ListView list = (ListView) findViewById(R.id.list_page_layout_list);
        list.setEmptyView(new View(this));
        imageLoader = VideoCacheProvider.getCache(this);
        hintView = (TextView) findViewById(R.id.list_page_layout_tv_hint);
        listPresenter = new ListLoadController(list, null, this);
        listPresenter.addFooter(footerView);
        listPresenter.attach();
    }
}
