/*
 * Click handler that calls UpdateHelper.checkUpdate with the More activity as the context on each
 * tap.
 */
package com.lanrora.dota.more;

import android.view.View;

import com.lanrora.dota.util.UpdateHelper;

class UpdateCheckListener implements View.OnClickListener {
	final MoreActivity activity;

	UpdateCheckListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UpdateHelper.checkUpdate(activity);
	}
}
