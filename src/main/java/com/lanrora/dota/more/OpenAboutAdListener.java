/*
 * Click handler that starts the AboutAd activity with an explicit intent, using the More activity
 * as the launching context.
 */
package com.lanrora.dota.more;

import android.content.Intent;
import android.view.View;

class OpenAboutAdListener implements View.OnClickListener {
	final MoreActivity activity;

	OpenAboutAdListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent ad = new Intent(activity, AboutAd.class);
		activity.startActivity(ad);
	}
}
