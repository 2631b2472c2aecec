/*
 * Dialog click handler for the non-Wi-Fi warning. It starts NavTabVideo using the activity reached
 * through the owning VideoNavListener, whatever button index it receives.
 */
package com.lanrora.dota.more;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanrora.dota.video.NavTabVideo;

class VideoWifiConfirmListener implements DialogInterface.OnClickListener {
	final VideoNavListener videoListener;

	VideoWifiConfirmListener(VideoNavListener videoListener) {
		this.videoListener = videoListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(videoListener.activity, NavTabVideo.class);
		videoListener.activity.startActivity(intent);
	}
}
