/*
 * Click handler that passes a fixed web address to UpdateHelper.openUrl, with the More activity as
 * the context.
 */
package com.lanrora.dota.more;

import android.view.View;

import com.lanrora.dota.util.UpdateHelper;

class GfanLinkListener implements View.OnClickListener {
	final MoreActivity activity;

	GfanLinkListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UpdateHelper.openUrl(activity, "http://3g.gfan.com/data/index.php?/detail/index/420474");
	}
}
