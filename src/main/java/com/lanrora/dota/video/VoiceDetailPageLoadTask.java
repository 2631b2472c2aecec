/*
 * Fetches the videos of activity.voice one page at a time, by passing its id, parsed as an
 * integer, and activity.currentPage to listDescantVideo. On success the task records totalPage,
 * sets the footer to no more data once the last page is reached, and hands the whole list to the
 * presenter. It then shows the list and advances currentPage. A null result or malformed JSON
 * shows a hint in place of the list when the presenter has no items yet, or a toast while keeping
 * what is already loaded. doInBackground and onPostExecute only delegate to the helper methods.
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

/**
 * Loads one page of videos for activity.voice and appends it to activity.videos.
 * activity.loading stays true from onPreExecute until the result is handled.
 */
class VoiceDetailPageLoadTask extends AsyncTask<Integer, Object, JSONObject> {

    final VoiceDetailActivity activity;

    VoiceDetailPageLoadTask(VoiceDetailActivity activity) {
        super();
        this.activity = activity;
    }

    protected JSONObject fetchVideoPage(Integer... params) {
        params[0].intValue();
        VideoApi api = new VideoApi();
        // voice.id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException on the worker thread.
        return api.listDescantVideo(Integer.parseInt(activity.voice.id), activity.currentPage);
    }

    protected void showVideoPage(JSONObject result) {
        super.onPostExecute(result);
        if (result == null) {
            if (activity.presenter.getItems() == null || activity.presenter.getItems().size() == 0) {
                activity.hintView.setText("Sorry,我木有获取到数据...");
                activity.hintView.setVisibility(View.VISIBLE);
                activity.presenter.setListVisibility(View.GONE);
            }
            else {
                Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
            }
        }
        else {
            try {
                activity.totalPages = result.getInt("totalPage");
                // Example: with totalPage 2, loading page 2 sets the footer text; currentPage then
                // becomes 3.
                if (activity.totalPages <= activity.currentPage) {
                    TextView loadTextView = (TextView) activity.footerView.findViewById(R.id.list_footer_text);
                    loadTextView.setText("没有更多数据...");
                }
                JSONArray results = result.getJSONArray("videos");
                // Adding happens entry by entry, so a parse failure partway through keeps the
                // earlier entries of this page in activity.videos.
                for (int i = 0; i < results.length(); i++) {
                    JSONObject o = results.getJSONObject(i);
                    VideoInfo vi = new VideoInfo(o);
                    activity.videos.add(vi);
                }
                activity.presenter.setItems(activity.videos, false);
                activity.hintView.setVisibility(View.GONE);
                activity.presenter.setListVisibility(View.VISIBLE);
                // Only a fully parsed page moves to the next page; a failed one is requested
                // again.
                activity.currentPage++;
            } catch (JSONException e) {
                if (activity.presenter.getItems() == null || activity.presenter.getItems().size() == 0) {
                    activity.hintView.setText("Sorry,我木有获取到数据...");
                    activity.hintView.setVisibility(View.VISIBLE);
                    activity.presenter.setListVisibility(View.GONE);
                }
                else {
                    Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
                }
                e.printStackTrace();
            }
        }
        // Set in every path so the next page load is not held back by a failed one.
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
        activity.presenter.setLoadingText("正在努力加载数据...");
        activity.loading = true;
    }

}
