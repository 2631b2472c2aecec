/*
 * Chooses how to open the video screen when tapped. With no network it shows a notice dialog, on a
 * connection other than Wi-Fi it shows a data-usage warning dialog, and on Wi-Fi it starts
 * NavTabVideo directly. Each dialog is given a listener that also starts NavTabVideo.
 */
package com.lanrora.dota.more;

import android.content.Intent;
import android.view.View;

import com.lanrora.dota.R;
import com.lanrora.dota.util.CommonUtil;
import com.lanrora.dota.video.NavTabVideo;

class VideoNavListener implements View.OnClickListener {
	final MoreActivity activity;

	VideoNavListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (CommonUtil.isNetworkAvailable(activity)) {
			if (!CommonUtil.isWifiConnected(activity)) {
				CommonUtil.showDialog(activity, "友情提醒", "我们不建议您在非WIFI情况下观看视频！这将消耗您大量流量！", R.drawable.icon_copy, new VideoWifiConfirmListener(this), null);
			} else {
				Intent video = new Intent(activity, NavTabVideo.class);
				activity.startActivity(video);
			}
		} else {
			CommonUtil.showDialog(activity, "友情提醒", "貌似您并没有连接网络！", R.drawable.icon_copy, new VideoNoNetworkListener(this), null);
		}
	}
}
