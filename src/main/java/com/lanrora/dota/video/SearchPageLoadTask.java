/*
 * Loads one page of search results for the activity's current keyword and appends it to the
 * activity's accumulated results list. onPreExecute sets the footer's loading text and raises
 * activity.loading. showSearchResults lowers the flag on every outcome, so the flag is true only
 * while a page is in flight. On success the task records totalPage, marks the footer when the last
 * page is reached, shows the list and advances currentPage. On failure it replaces the list with a
 * hint if nothing is shown yet, or it shows a toast and keeps the existing results.
 */
package com.lanrora.dota.video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrora.dota.R;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.api.VideoApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchPageLoadTask extends AsyncTask<Integer, Object, JSONObject> {

    final VideoSearchActivity activity;

    SearchPageLoadTask(VideoSearchActivity activity) {
        super();
        this.activity = activity;
    }

    protected JSONObject fetchSearchResults(Integer... params) {
        VideoApi api = new VideoApi();
        // The execute arguments are ignored: the keyword and page come from the activity's fields
        // when the worker thread runs.
        return api.search(activity.keyword, activity.currentPage);
    }

    protected void showSearchResults(JSONObject result) {
        super.onPostExecute(result);
        if (result == null) {
            // No items are on screen yet, so the hint replaces the empty list; otherwise the
            // loaded results stay and only a toast appears.
            if (activity.listPresenter.getItems() == null || activity.listPresenter.getItems().size() == 0) {
                activity.hintView.setText("Sorry,我木有获取到数据...");
                activity.hintView.setVisibility(View.VISIBLE);
                activity.listPresenter.setListVisibility(View.GONE);
            }
            else {
                Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
            }
        }
        else {
            try {
                activity.totalPages = result.getInt("totalPage");
                // currentPage is still the page just fetched here. With totalPage 3 and
                // currentPage 3, the footer reads no more data, and currentPage later becomes 4.
                if (activity.totalPages <= activity.currentPage) {
                    TextView loadTextView = (TextView) activity.footerView.findViewById(R.id.list_footer_text);
                    loadTextView.setText("没有更多数据...");
                }
                JSONArray results = result.getJSONArray("videos");
                // Collected apart first, so a page that fails midway adds none of its entries.
                ArrayList<VideoInfo> page = new ArrayList<VideoInfo>();
                for (int i = 0; i < results.length(); i++) {
                    JSONObject o = results.getJSONObject(i);
                    VideoInfo vi = new VideoInfo(o);
                    page.add(vi);
                }
                activity.results.addAll(page);
                // The whole accumulated list is passed each time, not just the new page.
                activity.listPresenter.setItems(activity.results, false);
                activity.hintView.setVisibility(View.GONE);
                activity.listPresenter.setListVisibility(View.VISIBLE);
                // Advanced only on success, so a failed page is requested again by the next load.
                activity.currentPage++;
            } catch (JSONException e) {
                if (activity.listPresenter.getItems() == null || activity.listPresenter.getItems().size() == 0) {
                    activity.hintView.setText("Sorry,我木有获取到数据...");
                    activity.hintView.setVisibility(View.VISIBLE);
                    activity.listPresenter.setListVisibility(View.GONE);
                }
                else {
                    Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
                }
                e.printStackTrace();
            }
        }
        // Reset after success, null and parse failure alike.
        activity.loading = false;
    }

    @Override
    protected JSONObject doInBackground(Integer... params) {
        return fetchSearchResults(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        showSearchResults(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.listPresenter.setLoadingText("正在努力加载数据...");
        activity.loading = true;
    }

}
