/*
 * Builds the title and the search button in code. Through weight 1 the title takes all the width
 * the button leaves. The button gets a fixed id, so other code can find it and replace this view's
 * click handling.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.video.VideoSearchActivity;

/**
 * Title bar of the video screens: one centred title and the search button, which opens the video
 * search. The search screen sets its own listener on that button to run the search.
 */
public class VideoTitleLayout extends LinearLayout implements View.OnClickListener {

	private TextView titleView;

	public VideoTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		titleView = new TextView(context);
		titleView.setTextSize(20);
		titleView.setGravity(Gravity.CENTER);
		// Width 0 with weight 1 makes the title fill the row's remaining width and stay centred in
		// it.
		addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button searchButton = new Button(context);
		// With this id the search screen can find the button and set its own listener, which
		// replaces this one.
		searchButton.setId(R.id.title_bar_layout_search);
		searchButton.setText("搜索");
		searchButton.setOnClickListener(this);
		addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	@Override
	public void onClick(View v) {
		// Starts the search screen from the view's own context.
		getContext().startActivity(new Intent(getContext(), VideoSearchActivity.class));
	}
}
