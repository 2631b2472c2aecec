/*
 * Filters the item adapter's full list by name. Android runs performFiltering off the UI thread
 * and publishResults on it. Matches are collected into a new list and handed to the adapter's
 * setData, which redraws.
 */
package com.lanrora.dota.adapter;

import android.util.Log;
import android.widget.Filter;

import com.lanrora.dota.model.ItemInfo;

import java.util.ArrayList;
import java.util.List;

class ItemFilter extends Filter {

    final ItemListAdapter adapter;
    ItemFilter(ItemListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String str = constraint.toString();
        List tempList = new ArrayList();
        // Reads allItems directly, so setAllItems must have run first. Matching is a
        // case-sensitive substring test: "Boots" matches "Power Boots", but "boots" does not.
        for (int i = 0; i < adapter.allItems.size(); i++) {
        	ItemInfo tempModel = (ItemInfo) adapter.allItems.get(i);
            String strName = tempModel.getName();
            if (strName.contains(str)           // If item name contains search query
                    ) {
                tempList.add(tempModel);
            }
        }
        Log.e("1","mDataList="+tempList.size());
        FilterResults filterResults = new FilterResults();      // Set results data
        filterResults.values = tempList;
        return filterResults;
    }

    @SuppressWarnings("unchecked")
	@Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        List tempResults = (List) results.values;       // Consider search results
        adapter.setData(tempResults);
    }

}
