/*
 * ListView whose only addition is a hook for the end of a refresh, which redraws the visible rows
 * without rebuilding the adapter.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List that a pull-to-refresh (ListRefreshListener, RefreshTask) reports back to when it ends.
 */
public class MyListView extends ListView {

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Redraws the rows once a refresh is done.
	 */
	public void onRefreshComplete() {
		// invalidateViews redraws the rows already shown; it does not reload data.
		invalidateViews();
	}
}
