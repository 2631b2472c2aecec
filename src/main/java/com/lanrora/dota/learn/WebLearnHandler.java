/*
 * Reloads the activity's WebView for every message it handles, so onCreate must have set webView
 * before any message arrives.
 */
package com.lanrora.dota.learn;

import android.os.Handler;
import android.os.Message;

 class WebLearnHandler extends Handler {
	WebLearnActivity activity;
    WebLearnHandler(WebLearnActivity activity) {
    	super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
    	activity.webView.reload();
	};
}
