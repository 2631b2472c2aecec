/*
 * Holds one hero row's child views, kept as the row's tag so recycled rows skip lookups.
 */
package com.lanrora.dota.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class HeroViewHolder {
	final HeroListAdapter adapter;
	ImageView iconView;
	TextView nameView;
	TextView subtitleView;
	TextView extraView;

	HeroViewHolder(HeroListAdapter adapter) {
		this.adapter = adapter;
	}
}
