package com.lanrora.dota.view;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewHeightHelper {
	public void setListHeight(ListView list, int heightPerItem){
		
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter != null) {
             int totalHeight = 0;
             for (int i = 0; i < listAdapter.getCount(); i++) {
                  totalHeight += heightPerItem;
             }
             ViewGroup.LayoutParams params = list.getLayoutParams();
             int dividerHeight = list.getDividerHeight();
             // Rows plus dividers between them: 4 rows of 50 with 2 px dividers give 200 + 3*2 =
             // 206, and no rows give 0. With no adapter, the height is left unchanged.
             params.height = totalHeight + Math.max(listAdapter.getCount() - 1, 0) * dividerHeight;
             list.setLayoutParams(params);
        }
	}
}
