/*
 * Click handler that clears the search input of the fragment it was built with.
 */
package com.lanrora.dota.item;

import android.view.View;

class ClearSearchListener implements View.OnClickListener {

	final ItemSearchFragment fragment;
	

	ClearSearchListener(ItemSearchFragment f) {
		fragment = f;
	}

	@Override
	public void onClick(View view) {
		fragment.searchInput.setText("");
	}

}
