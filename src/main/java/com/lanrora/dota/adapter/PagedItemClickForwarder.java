/*
 * Adapts ListView clicks for a PagedListHelper so its listener receives positions within the
 * helper's items.
 */
package com.lanrora.dota.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class PagedItemClickForwarder
implements AdapterView.OnItemClickListener
{
    final PagedListHelper helper;
  
    PagedItemClickForwarder(PagedListHelper helper)
    {
      this.helper = helper;
    }
  
    // Forwards the click with the position shifted past the header views
    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id)
    {
      ListView listView = this.helper.getListView();
      if ((listView == null)|| (this.helper.itemClickListener == null))
        return;
      // With one header, a click at position 3 reaches the listener as 2, and a header click gives
      // -1.
      int itemPosition = position - listView.getHeaderViewsCount();
      this.helper.itemClickListener.onItemClick(adapterView, view, itemPosition, id);
    }
  
}
