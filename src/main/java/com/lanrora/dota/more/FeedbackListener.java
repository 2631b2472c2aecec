/*
 * Click handler for the More screen that builds a FeedbackAgent on the activity and opens its
 * feedback screen on each tap.
 */
package com.lanrora.dota.more;

import android.view.View;

import com.umeng.fb.FeedbackAgent;

class FeedbackListener implements View.OnClickListener {
	final MoreActivity activity;

	FeedbackListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FeedbackAgent feedbackAgent = new FeedbackAgent(activity);
		feedbackAgent.startFeedbackActivity();
	}
}
