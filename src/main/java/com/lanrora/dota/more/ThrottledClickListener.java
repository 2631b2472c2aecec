/*
 * Click handler that disables the tapped view, shares text through ShareHelper, and then posts a
 * ClickableResetRunnable that makes the view tappable again one second later.
 */
package com.lanrora.dota.more;

import android.os.Handler;
import android.view.View;

import com.lanrora.dota.share.ShareHelper;

class ThrottledClickListener implements View.OnClickListener {
	final MoreActivity activity;

	ThrottledClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Block repeated taps for a second
		v.setClickable(false);
		ShareHelper helper = new ShareHelper(activity);
		helper.shareText();
		new Handler().postDelayed(new ClickableResetRunnable(this, v), 1000);
	}
}
