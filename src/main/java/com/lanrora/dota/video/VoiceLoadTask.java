/*
 * Loads two pages of hot descants and shows them in the activity's grid. In the background both
 * pages are fetched one after the other and wrapped in one object under the keys "one" and "two".
 * On the main thread each page that is present is parsed into activity.voices, and the grid
 * appears only if at least one entry resulted. If both pages are missing, or neither yields an
 * entry, a toast and the hint text report the failure. onPreExecute hides the grid and shows a
 * loading hint.
 */
package com.lanrora.dota.video;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lanrora.dota.model.DescantInfo;
import com.lanrora.dota.video.api.VideoApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VoiceLoadTask extends AsyncTask<Integer, Object, JSONObject> {

    final VideoVoiceActivity activity;

    VoiceLoadTask(VideoVoiceActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Null pages are skipped. A malformed page stops at the bad entry, keeping the entries already
     * added, and the exception is logged rather than thrown.
     */
    private void parseDescants(JSONObject jo) {
        try {
            if (jo != null) {
                JSONArray array = jo.getJSONArray("descants");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    DescantInfo di = new DescantInfo(o);
                    // Entries are appended to whatever activity.voices already holds; nothing here
                    // clears it.
                    activity.voices.add(di);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected JSONObject fetchDescants(Integer... params) {
        JSONObject data = new JSONObject();
        VideoApi api = new VideoApi();
        JSONObject one = api.getHotDescant(1);
        try {
            // With org.json, putting a null value removes the key, so a failed fetch leaves "one"
            // absent rather than null.
            data.put("one", one);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject two = api.getHotDescant(2);
        try {
            data.put("two", two);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    protected void showDescants(JSONObject result) {
        super.onPostExecute(result);
        
        JSONObject one = null;
        JSONObject two = null;
        try {
            // An absent key makes getJSONObject throw, which turns a failed page into one = null
            // here.
            one = result.getJSONObject("one");
        } catch (JSONException e) {
            one = null;
            e.printStackTrace();
        }
        try {
            two = result.getJSONObject("two");
        } catch (JSONException e) {
            two = null;
            e.printStackTrace();
        }
        // Only when both pages failed; one good page is enough to try parsing.
        if (one == null && two == null) {
            Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
            activity.hintView.setText("Sorry,我木有获取到数据...");
        }
        else {
            parseDescants(one);
            parseDescants(two);
            // 判断一下是否获取到数据
            if (activity.voices.size() < 1) {
                Toast.makeText(activity, "Sorry,我木有获取到数据...", 1000).show();
                activity.hintView.setText("Sorry,我木有获取到数据...");
            }
            else {
                activity.grid.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.GONE);
                activity.adapter.setVoices(activity.voices);
            }
        }
    }

    @Override
    protected JSONObject doInBackground(Integer... params) {
        return fetchDescants(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        showDescants(result);
    }

    /*
     * 运行在主线程
     * */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Hidden until data arrives; showDescants makes the grid visible again only when entries
        // were parsed.
        activity.grid.setVisibility(View.GONE);
        activity.hintView.setVisibility(View.VISIBLE);
        activity.hintView.setText("正在努力获取数据...");
    }

}
