// Stand-in for the Umeng feedback SDK class com.umeng.fb.FeedbackAgent: syncs nothing and opens no
// feedback screen.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
	}
}
