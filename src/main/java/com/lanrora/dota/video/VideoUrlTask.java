/*
 * Background task that turns the video's webvideourl into an id, asks VideoApi for the download
 * data and opens its "url" value with an ACTION_VIEW intent. A progress dialog is shown before the
 * work and dismissed when it ends. A toast reports failure when the result is null or holds no url
 * string.
 */
package com.lanrora.dota.video;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.util.DialogUtil;
import com.lanrora.dota.video.api.VideoApi;

import org.json.JSONException;
import org.json.JSONObject;

class VideoUrlTask extends AsyncTask<VideoInfo, Object, JSONObject> {
    final VideoDetailActivity activity;

    private ProgressDialog progressDialog;

    VideoUrlTask(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    protected JSONObject parseUrl(VideoInfo... params) {
        VideoApi api = new VideoApi();
        //取文件名中最后一个'_'与最后一个'.'之间的部分作为视频id
        String fileName = activity.video.webvideourl;
        // The id is the text between the last '_' and the last '.'. Example: "clip_12345.mp4"
        // gives start 5 and end 10, so the id is "12345". Without a '.', end is -1 and null is
        // returned.
        int start = fileName.lastIndexOf('_') + 1;
        int end = fileName.lastIndexOf('.');
        String id = null;
        if (start != -1 && end != -1)
            id = fileName.subSequence(start, end).toString();
        if (id != null) {
            return api.getDownloadNew(id);
        } else
            return null;
    }

    protected void onUrlParsed(JSONObject result) {
        super.onPostExecute(result);
        // The dialog is dismissed before either branch, so it closes on success and on failure
        // alike.
        DialogUtil.dismissDialog(progressDialog);
        if (result != null) {
            String url = null;
            try {
                url = result.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity, "解析视频失败！", 1000).show();
                return;
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "解析视频失败！", 1000).show();
        }
    }

    @Override
    protected JSONObject doInBackground(VideoInfo... params) {
        return parseUrl(params);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        onUrlParsed(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = DialogUtil.showProgressDialog(activity, null, "正在加载...", false,
                false);
    }
}
