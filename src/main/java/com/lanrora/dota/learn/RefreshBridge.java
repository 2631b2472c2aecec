/*
 * Object registered with the WebView under the JavaScript name refresh.
 */
package com.lanrora.dota.learn;

final class RefreshBridge {
	final WebLearnActivity activity;
	RefreshBridge(WebLearnActivity activity) {
		super();
		this.activity = activity;
	}
}
