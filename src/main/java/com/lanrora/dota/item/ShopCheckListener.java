/*
 * Shows or hides the item grid of one shop section when that section's checkbox is toggled.
 */
package com.lanrora.dota.item;

import android.view.View;
import android.widget.CompoundButton;

import com.lanrora.dota.R;

class ShopCheckListener implements CompoundButton.OnCheckedChangeListener {

	final TabItemShop shop;
	

	ShopCheckListener(TabItemShop s) {
		shop = s;
	}

	@Override
	public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
		// The tag is the section index set in TabItemShop.buildShopViews, and it indexes the
		// itemViews array.
		int index = (Integer) checkbox.getTag();
		View sv = shop.itemViews[index];
		View v = sv.findViewById(R.id.shop_item_grid_container);
		if (isChecked) {
			v.setVisibility(View.VISIBLE);
		} else {
			v.setVisibility(View.GONE);
		}
	}

}
