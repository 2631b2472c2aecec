/*
 * Runs as an AsyncTask in three steps. onPreExecute shows a progress dialog that cannot be
 * cancelled. doInBackground asks VideoApi for the "3gphd" play data of the video id. onPostExecute
 * closes the dialog and hands the "mp4" URL to an ACTION_VIEW intent. A null response and a
 * missing key end in the same toast. The task holds the activity for its whole run and uses it for
 * the dialog, the toasts and starting the player.
 */
package com.lanrora.dota.video;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.util.DialogUtil;
import com.lanrora.dota.video.api.ApiException;
import com.lanrora.dota.video.api.VideoApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up a playable URL for one video in the background and opens it in an external player.
 */
class PlayUrlTask extends AsyncTask<VideoInfo, Object, JSONObject> {

    /**
     * Set in onPreExecute and read only in playVideo, so both uses are on the main thread.
     */
    private ProgressDialog progressDialog;

    final VideoDetailActivity activity;

    PlayUrlTask(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Worker thread; only params[0] is read. An ApiException yields null, which playVideo reports
     * as a failure.
     */
    protected JSONObject fetchVideoUrl(VideoInfo... params) {
        VideoInfo vi = params[0];
        VideoApi api = new VideoApi();
        JSONObject data = null;
        try {
            // data stays null when this call throws, and that null is the failure signal passed
            // on.
            data = api.getPlayNew(vi.id, "3gphd");
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return data;
    }

    protected void playVideo(final JSONObject data) {
        super.onPostExecute(data);

        // Dismissed before any branch, so the early return on a missing "mp4" key still closes the
        // dialog.
        DialogUtil.dismissDialog(this.progressDialog);
        
        if (data != null) {
            String url = null;
            try {
                url = data.getString("mp4");
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "解析视频失败！", 1000).show();
                return;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            // The wildcard type lets any installed video player take the intent.
            i.setDataAndType(Uri.parse(url), "video/*");
            activity.startActivity(i);
        }
        else {
            Toast.makeText(activity, "解析视频失败！", 1000).show();
        }
    }

    @Override
    protected JSONObject doInBackground(VideoInfo... params) {
        return fetchVideoUrl(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Runs on the main thread after doInBackground returns, which is why the dialog, the
        // toasts and startActivity can be used in playVideo.
        playVideo(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Not cancelable, so the user waits until playVideo dismisses it.
        progressDialog = DialogUtil.showProgressDialog(activity, null, "正在加载...", false, false);
    }

}
