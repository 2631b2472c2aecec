// Stand-in for the Umeng feedback SDK class com.umeng.fb.FeedbackAgent: syncs nothing;
// startFeedbackActivity hands the user to the system send chooser (ACTION_SEND, subject 意见反馈)
// to write and send the feedback.
package com.umeng.fb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/**
	 * Umeng's sync fetches developer replies, but here nothing is fetched.
	 */
	public void sync() {
	}

	public void startFeedbackActivity() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
		Intent chooser = Intent.createChooser(send, "意见反馈");
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}
}
