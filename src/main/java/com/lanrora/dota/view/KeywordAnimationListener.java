/*
 * Ends a keyword's animation by removing its click listener, making it unclickable and setting it
 * GONE, so it takes no space and ignores taps. Start and repeat events do nothing.
 */
package com.lanrora.dota.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

class KeywordAnimationListener implements Animation.AnimationListener {
	
	final KeywordsFlow flow;
	private final TextView textView;
	
	KeywordAnimationListener(KeywordsFlow flow, TextView keyword){
		this.flow = flow;
		this.textView = keyword;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		textView.setOnClickListener(null);
		textView.setClickable(false);
		textView.setVisibility(View.GONE);
		}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
