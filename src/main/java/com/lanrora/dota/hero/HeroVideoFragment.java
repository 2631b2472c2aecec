/*
 * Shows a paged list of videos for one hero. onCreate turns the "hero_id" argument into an API
 * hero id, and onCreateView builds a PagedVideoAdapter with this fragment as its PageFetcher and
 * hooks an observer that receives the measured row height. fetchPage asks VideoApi for one page
 * filtered by that id, and onResume starts loading only while no data has been loaded yet.
 */
package com.lanrora.dota.hero;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.video.api.VideoApi;
import com.lanrora.dota.view.PageFetcher;
import com.lanrora.dota.view.PagedVideoAdapter;
import com.lanrora.dota.view.RetainFragment;

import org.json.JSONObject;

public class HeroVideoFragment extends RetainFragment implements PageFetcher {
    private PagedVideoAdapter videoLoader;
    /**
     * Indexed by hero_id - 1. For example, hero_id 7 reads heroIdMap[6], which gives 82.
     */
    private static final int[] heroIdMap = {75, 76, 77, 78, 79, 80, 82, 81, 83, 84, 85, 86, 88, 89, 90, 87, 91, 92, 93, 94,
            99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 98, 95, 97, 96, 40, 41, 42, 43, 44, 45, 46, 47, 48,
            49, 50, 51, 57, 52, 53, 55, 56, 54, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 63, 59, 60, 61, 58, 62, 1, 2, 3, 4,
            5, 6, 7, 8, 9, 10, 11, 12, 19, 15, 17, 16, 14, 13, 18, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 21, 25, 22, 23, 24, 27, 26, 20, 111, 112};
    /**
     * Stays -1 when there are no arguments, and onResume then never loads.
     */
    private int heroId = -1;

    public HeroVideoFragment() {
    }

    @Override
    public JSONObject fetchPage(int page) {
        VideoApi videoApi = new VideoApi();

        // Only the hero id and the page change between calls; the other three filters are always
        // passed as -1.
        return videoApi.getVideoList(-1, -1, heroId, -1, page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            heroId = this.getArguments().getInt("hero_id");
            heroId = heroIdMap[heroId - 1];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_hero_video, null);
        ListView lv = (ListView) rootView.findViewById(R.id.hero_videoList);
        TextView tv = (TextView) rootView.findViewById(R.id.hero_videoLoading);

        // The observer registration below calls lv.getAdapter(), so lv must have an adapter by the
        // time this constructor returns.
        videoLoader = new PagedVideoAdapter(getActivity(), lv, tv, this);
        // 获取convertView高度--------------------
        View convertView = inflater.inflate(R.layout.update_video_list_items, null);
        // Measured without limits, this yields the natural height of one row, which the observer
        // is given.
        convertView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A single row's measured height, which the observer receives.
        int itemHeight = convertView.getMeasuredHeight();
        // -----------------------------
        VideoDataObserver observer = new VideoDataObserver(this, lv, itemHeight);
        // 设置监听
        lv.getAdapter().registerDataSetObserver(observer);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while the list is null or empty and a hero is known, so coming back to the
        // tab does not refetch.
        if (videoLoader != null && (videoLoader.getDataList() == null || videoLoader.getDataList().isEmpty()) && heroId != -1) {
            videoLoader.loadData();
        }
    }
}
