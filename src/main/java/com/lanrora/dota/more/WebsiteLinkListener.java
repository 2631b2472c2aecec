/*
 * Click handler that passes a fixed web address to UpdateHelper.openUrl, with the More activity as
 * the context.
 */
package com.lanrora.dota.more;

import android.view.View;

import com.lanrora.dota.util.UpdateHelper;

class WebsiteLinkListener implements View.OnClickListener {
	final MoreActivity activity;

	WebsiteLinkListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UpdateHelper.openUrl(activity, "http://dota.replays.net/");
	}
}
