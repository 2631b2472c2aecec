/*
 * Row view holder that adds the title and detail views to the Selectable base.
 */
package com.lanrora.dota.view;

import android.widget.TextView;

import com.lanrora.dota.adapter.Selectable;

/**
 * Holds the views of one guide row.
 */
class GuideItemHolder extends Selectable {
	TextView titleView;
	TextView detailView;
}
