/*
 * Shows one video's cover, title, descantName and publishTime, read from the serialized VideoInfo
 * under the "video" extra that start writes. The download button runs VideoDownloadTask on that
 * video. The watch button first has to pass checkScore; it then runs VideoUrlTask to open the play
 * URL and takes 20 points through GEInstance.
 */
package com.lanrora.dota.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldato.seven.main.GEInstance;
import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.api.VideoCacheProvider;

public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {

    VideoInfo video;

    private net.imagecache.loader.ImageLoader imageLoader;

    private View downloadView;
    private ImageView cover;
    private TextView titleView, categoryView, descView;
    private Button watchButton;

    public static void start(Context context, VideoInfo video) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("video", video);
        context.startActivity(intent);
    }

    /**
     * The dialog is built on every call but shown only when the score is below 20, and in that
     * case false is returned. Example: a score of 15 shows the dialog and returns false; a score
     * of 20 returns true with no dialog.
     */
    public static boolean checkScore(Context context) {
        int score = GEInstance.getInstance().getScore();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您需要20积分来下载视频！希望您能够支持，以便我们开发更好的软件！\n" +
                "当前积分：" + score);
        builder.setPositiveButton("免费获取积分", new ScoreDialogListener());
        builder.setNegativeButton("取消", null);
        builder.create();
        if (score < 20) {
            builder.show();
            return false;
        } else
            return true;
    }

    private void download() {
        new VideoDownloadTask(this).execute(new VideoInfo[]{video});
    }

    private void fetchPlayUrl() {
        // VideoUrlTask reads the file name from activity.video, so the empty array it is given
        // carries no data.
        new VideoUrlTask(this).execute(new VideoInfo[0]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_layout_finish:
                finish();
                break;
            case R.id.video_detail_bt_download:
                download();
                break;
            // The 20 points are taken as soon as the task starts, before the play URL has been
            // resolved.
            case R.id.video_detail_bt_watch:
                if (checkScore(this)) {
                    fetchPlayUrl();
                    GEInstance.getInstance().addScore(-20);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        video = (VideoInfo) getIntent().getSerializableExtra("video");
        // A missing extra shows a toast and closes the screen, and the else branch then skips all
        // view setup.
        if (video == null) {
            Toast.makeText(this, "数据加载错误！", 1000).show();
            finish();
        } else {
            downloadView = findViewById(R.id.video_detail_bt_download);
            cover = (ImageView) findViewById(R.id.video_detail_riv);
            watchButton = (Button) findViewById(R.id.video_detail_bt_watch);
            watchButton.setOnClickListener(this);

            imageLoader = VideoCacheProvider.getCache(this);
            imageLoader.setMaxHeight(cover.getMeasuredHeight());
            imageLoader.setMaxWidth(cover.getMeasuredWidth());
            imageLoader.display(cover, video.coverUrl);
            titleView = (TextView) findViewById(R.id.video_detail_tv_title);
            categoryView = (TextView) findViewById(R.id.video_detail_tv_category);
            descView = (TextView) findViewById(R.id.video_detail_tv_desc);

            // descantName fills the category view, and publishTime fills the description view.
            titleView.setText(video.title);
            categoryView.setText(video.descantName);
            descView.setText(video.publishTime);

            downloadView.setOnClickListener(this);
            findViewById(R.id.title_bar_layout_finish).setOnClickListener(this);
        }

    }

}
