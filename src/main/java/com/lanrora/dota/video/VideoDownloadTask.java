/*
 * Runs as an AsyncTask. onPreExecute charges the points or cancels the task. doInBackground turns
 * the page URL into an id, asks VideoApi for the file URL and streams the file to disk.
 * onPostExecute reports the saved path or the failure. The only state held is the activity
 * reference; all data moves through the task's parameter and result.
 */
package com.lanrora.dota.video;

import android.os.AsyncTask;
import android.widget.Toast;

import com.seldato.seven.main.GEInstance;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.util.StorageUtil;
import com.lanrora.dota.video.api.VideoApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * Downloads the video file: after the 20-point check of checkScore, resolves the file URL through
 * downloadNew.json and saves it under the storage path.
 */
class VideoDownloadTask extends AsyncTask<VideoInfo, Object, String> {

    final VideoDetailActivity activity;

    VideoDownloadTask(VideoDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns the saved file's path, or null when the URL or the file could not be had.
     */
    protected String downloadVideo(VideoInfo... params) {
        // The id is taken from the page URL as in VideoUrlTask, e.g. ".../id_ABC123.html" gives
        // "ABC123".
        String page = params[0].webvideourl;
        // The page URL must have a '.' after its last '_', otherwise substring throws here, before
        // the try below.
        String id = page.substring(page.lastIndexOf('_') + 1, page.lastIndexOf('.'));
        JSONObject data = new VideoApi().getDownloadNew(id);
        if (data == null || StorageUtil.getStoragePath() == null)
            return null;
        try {
            String url = data.getString("url");
            File dir = new File(StorageUtil.getStoragePath() + "/.Dota/video");
            dir.mkdirs();
            // The file is named after the last path segment of the URL, e.g. ".../a/b.mp4" saves
            // as "b.mp4"; an existing file of that name is overwritten.
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            InputStream in = new URL(url).openStream();
            OutputStream out = new FileOutputStream(file);
            // Copies in 8192-byte chunks and writes only the n bytes each read filled, so the last
            // short chunk is not padded.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1)
                out.write(buffer, 0, n);
            out.close();
            in.close();
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String doInBackground(VideoInfo... params) {
        return downloadVideo(params);
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null)
            Toast.makeText(activity, "视频已下载到：" + path, 1000).show();
        else
            Toast.makeText(activity, "下载视频失败！", 1000).show();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Downloading costs the same 20 points as watching; with fewer, checkScore shows its dialog
        // and nothing is fetched.
        if (VideoDetailActivity.checkScore(activity)) {
            GEInstance.getInstance().addScore(-20);
            Toast.makeText(activity, "正在下载视频...", 1000).show();
        } else
            cancel(false);
    }
}
