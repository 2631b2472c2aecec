/*
 * Handles a click on an item row. It finds the ItemInfo the same way as the hero listener,
 * subtracting one for a header. In pick mode, set by the adapter's enabled flag, it adds the item
 * to the guide's pick target and toasts the outcome; otherwise it opens the item detail screen.
 */
package com.lanrora.dota.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;

import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;
import com.lanrora.dota.item.ItemDetailActivity;
import com.lanrora.dota.model.ItemInfo;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final ItemListAdapter adapter;

	ItemClickListener(ItemListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view,
			int position, long id) {
		ItemInfo item = null;
		if ((adapterView.getAdapter() instanceof HeaderViewListAdapter)) {
			try {
				// Skip the list header when resolving the clicked item
				item = ((ItemInfo) ((ItemListAdapter) ((HeaderViewListAdapter) adapterView
						.getAdapter()).getWrappedAdapter()).getItem(position - 1));
			} catch (Exception e) {
				e.printStackTrace();

				item = null;
			}
		} else {
			item = (ItemInfo) ((ItemListAdapter) adapterView.getAdapter())
					.getItem(position);
		}

		if (item != null) {
			if (adapter.enabled) {
				// addItem returning false means the item was not added, which shows the second
				// toast instead.
				if (PushHeroGuideActivity.itemPickTarget.addItem(item.id, item.iconResId, item.name)) {
					adapter.toastManager.showToast(adapter.context, item.name + " 已经添加！");
				} else {
					adapter.toastManager.showToast(adapter.context, "没有多余的格子了！");
				}
			}else{
				ItemDetailActivity.start(adapter.context, item.id);
			}
		}
	}
}
