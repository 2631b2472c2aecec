/*
 * Tab fragment that fills five table rows and a description from the shared YYSearch.searchResult.
 * Each row view in rowIds holds five cells, filled from rows[i][0] to rows[i][4]. A boolean
 * argument read in onCreate decides whether the description or the alternate description is shown,
 * which lets YYSearch use this one class for two tabs. Like the other tab, it redraws on resume
 * and on every result by reading the static field.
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

public class YXJianding extends RetainFragment implements ResultCallback {
	
	private View rootView;
	
	private TextView descriptionView;
	
	/**
	 * The order follows the first index of searchResult.rows: row1 takes rows[0] and row5 takes
	 * rows[4].
	 */
	private static final int[] rowIds = {
		R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5
	};
	
	private boolean showAlternate;
	
	private void bindViews() {
		descriptionView = (TextView) rootView.findViewById(R.id.description);
	}
	
	private void populateViews() {
		if (YYSearch.searchResult != null) {
			for (int i = 0; i < rowIds.length; i++) {
				View row = rootView.findViewById(rowIds[i]);
				TextView level = (TextView) row.findViewById(R.id.row_level);
				TextView attack = (TextView) row.findViewById(R.id.attack);
				TextView win = (TextView) row.findViewById(R.id.win);
				TextView heal = (TextView) row.findViewById(R.id.heal);
				TextView count = (TextView) row.findViewById(R.id.row_count);
				level.setText(YYSearch.searchResult.rows[i][0]);
				attack.setText(YYSearch.searchResult.rows[i][1]);
				win.setText(YYSearch.searchResult.rows[i][2]);
				heal.setText(YYSearch.searchResult.rows[i][3]);
				count.setText(YYSearch.searchResult.rows[i][4]);
			}
			if (showAlternate) {
				descriptionView.setText(Html.fromHtml(YYSearch.searchResult.alternateDescription));
			} else {
				descriptionView.setText(Html.fromHtml(YYSearch.searchResult.description));
			}
		}
	}
	
	@Override
	public void onResult(LadderInfo result) {
		populateViews();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (this.getArguments() != null) {
			// Only YYSearch's third tab sets this key; with no arguments or no key the flag stays
			// false.
			this.showAlternate = this.getArguments().getBoolean("yxtt", false);
		}
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.yy_yx, null);
		
		bindViews();
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		populateViews();
	}

}
