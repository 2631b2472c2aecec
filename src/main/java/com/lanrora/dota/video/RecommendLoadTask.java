/*
 * Loads the home recommendations and sets up the banner carousel from them. doInBackground fetches
 * the data on a worker thread, and onPostExecute then parses it on the main thread; both only
 * delegate to the named helper methods. On success, the first five entries replace the activity's
 * shared loadedItems list, go to the banner adapter, and start a periodic auto-scroll. A null
 * result or malformed JSON leaves an error text in the title view and starts no scroller.
 */
package com.lanrora.dota.video;

import android.os.AsyncTask;

import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.api.VideoApi;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecommendLoadTask extends AsyncTask<Void, Object, JSONObject> {

    final VideoHomeActivity activity;

    RecommendLoadTask(VideoHomeActivity activity) {
        super();
        this.activity = activity;
    }

    protected JSONObject fetchRecommendations(Void... params) {
        VideoApi api = new VideoApi();
        return api.getHome();
    }

    protected void showRecommendations(JSONObject result) {
        super.onPostExecute(result);
        if (result == null) {
            activity.titleView.setText("Sorry,我木有获取到数据...");
        }
        else {
            try {
                // The list is emptied before parsing, so a reload replaces the banner entries
                // instead of appending to them.
                activity.loadedItems.clear();
                JSONObject dataObject = result.getJSONObject("data");
                JSONArray recomArray = dataObject.getJSONArray("recoms");
                // Caps the banner at five items: 8 recommendations give indices 0..4, while 3 give
                // all three.
                for (int i = 0; i < recomArray.length() && i < 5; i++) {
                    JSONObject videoObject = recomArray.getJSONObject(i);
                    VideoInfo vi = new VideoInfo(videoObject);
                    activity.loadedItems.add(vi);
                }
                activity.bannerAdapter.setVideos(activity.loadedItems);
                // Clears the title only after parsing succeeds, so an error text set earlier stays
                // visible if parsing fails.
                activity.titleView.setText("");
                // A new scheduler per successful load; the one of an earlier load is shut down.
                // The first advance comes after 10 s, then one every 8 s.
                if (activity.scheduler != null) {
                    activity.scheduler.shutdown();
                }
                activity.scheduler = Executors.newSingleThreadScheduledExecutor();
                // The scroll task runs on the scheduler's thread, so it only changes the index and
                // leaves the pager itself to the handler on the main thread.
                activity.scheduler.scheduleAtFixedRate(new BannerAutoScrollTask(activity), 10, 8, TimeUnit.SECONDS);
            } catch (JSONException e) {
                activity.titleView.setText("Sorry,我失败了...");
                e.printStackTrace();
            }
        }
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        return fetchRecommendations(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        showRecommendations(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
