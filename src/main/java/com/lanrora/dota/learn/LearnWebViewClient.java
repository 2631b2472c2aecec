/*
 * Keeps navigation inside the WebView: each link loads into the same view, and returning true
 * stops the system from handing the link elsewhere.
 */
package com.lanrora.dota.learn;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class LearnWebViewClient extends WebViewClient {
	final WebLearnActivity activity;
	LearnWebViewClient(WebLearnActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
