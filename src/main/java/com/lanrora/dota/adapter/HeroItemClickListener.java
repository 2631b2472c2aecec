/*
 * Opens the hero detail screen for a clicked row. It unwraps the list's adapter to find the
 * HeroItem, shifting the position by one when a header wraps it, and starts the detail activity
 * with that item's id.
 */
package com.lanrora.dota.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.lanrora.dota.hero.HeroDetialActivity;
import com.lanrora.dota.model.HeroItem;

class HeroItemClickListener implements AdapterView.OnItemClickListener {
	final HeroListAdapter adapter;

	HeroItemClickListener(HeroListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view,
			int position, long id) {
		HeroItem item = null;
		if ((adapterView.getAdapter() instanceof HeaderViewListAdapter)) {
			try {
				// Skip the list header when resolving the clicked item
				item = ((HeroItem) ((HeroListAdapter) ((HeaderViewListAdapter) adapterView
						.getAdapter()).getWrappedAdapter()).getItem(position - 1));
			} catch (Exception e) {
				// A tap on the header at position 0 asks for index -1; if that throws, item
				// becomes null and no screen opens.
				e.printStackTrace();

				item = null;
			}
		} else {
			item = (HeroItem) ((HeroListAdapter) adapterView.getAdapter())
					.getItem(position);
		}

		if (item != null) {

			HeroDetialActivity.start(adapter.context, item.id);
		}
	}
}
