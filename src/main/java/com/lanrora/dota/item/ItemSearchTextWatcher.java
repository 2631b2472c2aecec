/*
 * Filters the search fragment's item grid as the user types, passing each new text to the grid
 * adapter's filter.
 */
package com.lanrora.dota.item;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.HeaderViewListAdapter;

import com.lanrora.dota.adapter.ItemListAdapter;

class ItemSearchTextWatcher implements TextWatcher {

	final ItemSearchFragment fragment;
	

	ItemSearchTextWatcher(ItemSearchFragment f) {
		fragment  = f;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		ItemListAdapter adapter;
		// When the grid has header or footer views, its adapter is a HeaderViewListAdapter
		// wrapping the ItemListAdapter, so the wrapped adapter is unwrapped first.
		if (fragment.gridView.getAdapter() instanceof HeaderViewListAdapter) {
			try {
				adapter = (ItemListAdapter) ((HeaderViewListAdapter) fragment.gridView
						.getAdapter()).getWrappedAdapter();
			} catch (Exception e) {
				adapter = null;
				e.printStackTrace();
			}
		} else {
			adapter = (ItemListAdapter) fragment.gridView.getAdapter();
		}
		String query = s.toString();
		adapter.getFilter().filter(query);
	}
}
