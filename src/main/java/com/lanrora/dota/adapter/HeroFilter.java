package com.lanrora.dota.adapter;

import android.util.Log;
import android.widget.Filter;

import com.lanrora.dota.model.HeroItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches adapter.allItems, so setAllItems must run before filtering.
 */
class HeroFilter extends Filter {

    final HeroListAdapter adapter;
    HeroFilter(HeroListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint throws here. An empty query matches every item, because contains("")
        // is always true.
        String str = constraint.toString();
        List tempList = new ArrayList();
        for (int i = 0; i < adapter.allItems.size(); i++) {
        	HeroItem tempModel = (HeroItem) adapter.allItems.get(i);
            String strName = tempModel.dota2Name;
            String strCN = tempModel.cnName;
            String strEN = tempModel.name;
            // dota2Name and cnName match case-sensitively. The English name is lowercased on both
            // sides. nickname and dota2Title are checked against the lowercased query as stored, so
            // they match only if stored in lowercase, e.g. query "AM" matches "am". dota2Name is not
            // null-checked, so every hero needs one.
            if (strName.contains(str)           // If item name contains search query OR
                    || (strCN != null && strCN.contains(str)) 
                    || (strEN != null && strEN.toLowerCase().contains(str.toLowerCase()))
                    || (tempModel.nickname != null && tempModel.nickname.contains(str.toLowerCase()))
                    || (tempModel.dota2Title != null && tempModel.dota2Title.contains(str.toLowerCase()))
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
        // Replaces only the shown list; allItems is untouched, so a later, wider query can bring
        // rows back.
        List tempResults = (List) results.values;       // Consider search results
        adapter.setData(tempResults);
    }

}
