/*
 * Holds one item row's child views, kept as the row's tag so recycled rows skip lookups.
 */
package com.lanrora.dota.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	final ItemListAdapter adapter;
	ImageView iconView;
	TextView nameView;
	TextView subtitleView;
	TextView extraView;

	ItemViewHolder(ItemListAdapter adapter) {
		this.adapter = adapter;
	}
}
