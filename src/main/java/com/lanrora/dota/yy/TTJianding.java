/*
 * Tab fragment that shows the single-value fields of the shared YYSearch.searchResult in twelve
 * text views. onCreateView inflates the layout and binds the views. onResume and onResult both
 * redraw from the static searchResult rather than from any passed argument, so the views show
 * whatever the activity last stored there. Nothing is redrawn while searchResult is null.
 */
package com.lanrora.dota.yy;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.LadderInfo;
import com.lanrora.dota.view.RetainFragment;

public class TTJianding extends RetainFragment implements ResultCallback {
	
	private View rootView;
	
	private TextView titleView;
	
	private TextView subtitleView;
	
	private TextView typeView;
	
	private TextView levelView;
	
	private TextView rankView;
	
	private TextView scoreView;
	
	private TextView winRateView;
	
	private TextView countView;
	
	private TextView heroView;
	
	private TextView itemsView;
	
	private TextView skillView;
	
	private TextView descriptionView;
	
	/**
	 * Must run after rootView is inflated; every later redraw reuses the views cached here.
	 */
	private void bindViews() {
		titleView = (TextView) rootView.findViewById(R.id.title);
		subtitleView = (TextView) rootView.findViewById(R.id.subtitle);
		typeView = (TextView) rootView.findViewById(R.id.type);
		levelView = (TextView) rootView.findViewById(R.id.level);
		rankView = (TextView) rootView.findViewById(R.id.rank);
		scoreView = (TextView) rootView.findViewById(R.id.score);
		winRateView = (TextView) rootView.findViewById(R.id.winrate);
		countView = (TextView) rootView.findViewById(R.id.count);
		heroView = (TextView) rootView.findViewById(R.id.hero);
		itemsView = (TextView) rootView.findViewById(R.id.items);
		skillView = (TextView) rootView.findViewById(R.id.skill);
		descriptionView = (TextView) rootView.findViewById(R.id.description);
	}
	
	private void populateViews() {
		// YYSearch sets this to null when a search starts, so the previous text stays on screen
		// until an answer is stored.
		if (YYSearch.searchResult != null) {
			titleView.setText(YYSearch.searchResult.winCount);
			subtitleView.setText(YYSearch.searchResult.mvpCount);
			typeView.setText(YYSearch.searchResult.resv5);
			levelView.setText(YYSearch.searchResult.resv6);
			rankView.setText(YYSearch.searchResult.resv7);
			scoreView.setText(YYSearch.searchResult.ladderRating);
			winRateView.setText(YYSearch.searchResult.winRate);
			countView.setText(YYSearch.searchResult.matchCount);
			heroView.setText(YYSearch.searchResult.resv8);
			itemsView.setText(YYSearch.searchResult.resv9);
			skillView.setText(YYSearch.searchResult.resv10);
			// The summary is rendered as HTML, so tags in it become styled text instead of literal
			// characters.
			descriptionView.setText(Html.fromHtml(YYSearch.searchResult.summary));
		}
	}

	@Override
	public void onResult(LadderInfo result) {
		populateViews();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.yy_tt, null);
		
		bindViews();
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws on each resume, so a tab that YYSearch re-attaches picks up a result that
		// arrived while it was detached.
		populateViews();
	}

}
