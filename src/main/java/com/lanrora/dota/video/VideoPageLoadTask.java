/*
 * Loads one page of hot videos and appends it to the activity's hotVideos list. onPreExecute sets
 * the footer loading text and raises activity.loading. showVideoPage lowers the flag after every
 * outcome. On success the task records totalPage, marks the footer at the last page, shows the
 * list with all pages so far and advances currentPage. A null result or malformed JSON shows a
 * hint in place of an empty list, or a toast when items are already shown.
 */
package com.lanrora.dota.video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrora.dota.R;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.api.VideoApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VideoPageLoadTask extends AsyncTask<Integer, Object, JSONObject> {

    final VideoHomeActivity activity;

    VideoPageLoadTask(VideoHomeActivity activity) {
        super();
        this.activity = activity;
    }

    protected JSONObject fetchVideoPage(Integer... params) {
        // The page fetched comes from the first argument, while the end check and the increment
        // use activity.currentPage. These agree only when the caller passes currentPage.
        int page = params[0].intValue();
        VideoApi api = new VideoApi();
        return api.getHot(page);
    }

    protected void showVideoPage(JSONObject result) {
        super.onPostExecute(result);
        if (result == null) {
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
                // For example, totalPage 5 with currentPage 5 sets the footer to no more data
                // before the page's entries are added.
                if (activity.totalPages <= activity.currentPage) {
                    TextView loadTextView = (TextView) activity.footerView.findViewById(R.id.list_footer_text);
                    loadTextView.setText("没有更多数据...");
                }
                JSONArray results = result.getJSONArray("videos");
                // Entries are appended one at a time, so a JSONException partway through a page
                // keeps that page's earlier entries in hotVideos.
                for (int i = 0; i < results.length(); i++) {
                    JSONObject o = results.getJSONObject(i);
                    VideoInfo vi = new VideoInfo(o);
                    // hotVideos accumulates every page loaded so far.
                    activity.hotVideos.add(vi);
                }
                activity.hintView.setVisibility(View.GONE);
                activity.listPresenter.setListVisibility(View.VISIBLE);
                activity.listPresenter.setItems(activity.hotVideos, false);
                // Advanced only on success; after a failure the same page number is used again.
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
        // Cleared on every path, including null and parse failure.
        activity.loading = false;
    }

    @Override
    protected JSONObject doInBackground(Integer... params) {
        return fetchVideoPage(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        showVideoPage(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.listPresenter.setLoadingText("正在努力加载数据...");
        activity.loading = true;
    }

}
