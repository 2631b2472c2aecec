/*
 * Row holder for the icon and title views that LearnListAdapter finds once per row view and fills
 * on each bind.
 */
package com.lanrora.dota.learn;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.adapter.Selectable;

class ListItemHolder extends Selectable{
	final LearnListFragment fragment;
	ListItemHolder(LearnListFragment fragment) {
		super();
		this.fragment = fragment;
	}
	ImageView icon;
	TextView title;
}
