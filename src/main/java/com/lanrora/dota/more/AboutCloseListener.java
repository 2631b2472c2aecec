/*
 * Click handler that finishes the AboutAd instance it was built with, closing that screen.
 */
package com.lanrora.dota.more;

import android.view.View;

class AboutCloseListener implements View.OnClickListener {
	final AboutAd activity;

	AboutCloseListener(AboutAd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
