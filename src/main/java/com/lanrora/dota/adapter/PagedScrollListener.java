package com.lanrora.dota.adapter;

import android.widget.AbsListView;

/**
 * Tracks the visible range. Requests a page when a drag starts at the bottom, and rebinds visible
 * rows when scrolling goes idle.
 */
class PagedScrollListener
implements AbsListView.OnScrollListener
{

    private int firstVisible;
    private int lastVisible;
    private boolean atBottom;
    final PagedListHelper helper;
    
    PagedScrollListener(PagedListHelper pagedListHelper) {
    	this.helper = pagedListHelper;
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        firstVisible = firstVisibleItem;
        // lastVisible is an exclusive end: first 3 with 5 visible gives 8. totalItemCount includes
        // header and footer views.
        lastVisible = firstVisibleItem + visibleItemCount;
        
     // 判断滚动到底部  
        if (firstVisibleItem + visibleItemCount >= totalItemCount){  
        	atBottom = true;  
        }else{  
        	atBottom = false;  
        }  
        
        
        System.out.println("onScroll-------" + atBottom);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        // view may be null, because PagedTouchListener calls this with null, so only helper state
        // is used. States are ignored while there is no data.
        int count = helper.adapter.getCount();
        if (count == 0)
            return;
        switch (scrollState)
        {
           
        // More is loaded only when a drag starts while the bottom is already visible, not when a
        // fling reaches it.
        case SCROLL_STATE_TOUCH_SCROLL:
        	System.out.println("ListViewSuit OnScrollListener.SCROLL_STATE_TOUCH_SCROLL");
            helper. loading = true;
            
            if (atBottom) {  
                helper.onLoadMore();  
                System.out.println("ListViewSuit 触发到底事件");
            }  
            break;
            
         case SCROLL_STATE_FLING:
        	 System.out.println("ListViewSuit OnScrollListener.SCROLL_STATE_FLING");
        	 helper.loading = true;
             break;
         // With a header, firstVisible drops by one, never below 0, and lastVisible is capped at
         // count. For example, 4 and 12 with 10 items gives the range 3 to 10.
         case SCROLL_STATE_IDLE:
        	 System.out.println("ListViewSuit OnScrollListener.SCROLL_STATE_IDLE");
        	 if(helper.headerView != null){
        		 firstVisible = firstVisible > 0 ? firstVisible - 1 : 0;
        	 }
        	 lastVisible = lastVisible > count ? count : lastVisible;
        	 
        	 helper.loading = false;
        	 helper.updateVisibleItems(firstVisible, lastVisible);
        	 break;
             
        }
        
    }
    

}
