/*
 * Base class for a ListView that pages in data and rebinds rows once scrolling stops. The
 * constructor sets up the touch and scroll listeners. attach adds the header and footer, installs
 * a PagedListAdapter and registers the scroll listener; it must run before setItems, which
 * notifies that adapter. Subclasses supply the row view, holder, binding and onLoadMore, which the
 * scroll listener calls when a drag starts at the bottom.
 */
package com.lanrora.dota.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

public abstract class PagedListHelper {
	static long counter;
	/**
	 * True while the list is dragged or flung and false once idle; passed to bindItemWithState as
	 * its scrolling flag.
	 */
	boolean loading;
	PagedListAdapter adapter;
	protected List items;
	ListView listView;
	private View footerView;
	View headerView;
	
	
	
	PagedScrollListener scrollListener;
	AdapterView.OnItemClickListener itemClickListener;
	private int pageCount;
	
	
	
	public PagedListHelper(ListView listView, View.OnTouchListener touchListener) {
		this(listView, touchListener, null, null);
	}

	
	public PagedListHelper(ListView listView, View.OnTouchListener touchListener,
			View headerView, View footerView) {
		this.listView = listView;
		this.headerView = headerView;
	    this.footerView = footerView;
	    this.listView.setFadingEdgeLength(50);
	    PagedTouchListener listener = new PagedTouchListener(this);
		// The touch listener is active from construction, but the scroll listener is only
		// registered in attach.
		this.listView.setOnTouchListener(listener);
	    scrollListener = new PagedScrollListener(this);
	}
	
	void updateVisibleItems(int start, int end) {
	    // start is inclusive and end exclusive. Rows no longer on screen have no findable holder
	    // and are skipped, and only holders reporting selected are rebound.
	    for (int i = start; i < end; i++){
	      Selectable holder = adapter.findHolder(i);
	      if (holder != null) {
	    	  boolean selected = holder.isSelected();
	    	  if(selected){
	    		  
	    		  bindItem(holder, i);
	    	  }
	      }
	    }
	    
	}
	
	public void attach(){
		// Added before setAdapter so the ListView wraps the adapter together with them.
		if(headerView != null) listView.addHeaderView(headerView);
	    if(footerView != null) listView.addFooterView(footerView);
	    
	    adapter = new PagedListAdapter(this);
	    listView.setAdapter(adapter);
	    listView.setOnScrollListener(scrollListener);
	}
	
	public void setListVisibility(int visibility){
		if (this.listView != null)
			this.listView.setVisibility(visibility);
	}
	public void removeFooter(View view){
		if ((view != null) && (this.listView != null)) {
		      view.setVisibility(View.GONE);
		      if (this.listView.getFooterViewsCount() > 0)
		        try {
		          this.listView.removeFooterView(view);
		        } catch (Exception e) {
		          System.out.println("removeFooter 异常" + e.toString());
		        }
		    }
	}
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
		 // A null listener keeps any forwarder already installed, which then ignores clicks
		 // because the stored listener is null.
		 if (listener != null)
		      this.listView.setOnItemClickListener(new PagedItemClickForwarder(this));
		 this.itemClickListener = listener;
	}
	
	protected abstract Selectable createHolder(View view);
		  
	protected abstract void bindItem(Selectable holder, int position);
	
	protected abstract void bindItemWithState(Selectable holder, int position, boolean scrolling);
  
	protected abstract View createItemView();
	
	protected abstract void onLoadMore();
	
	 public void setItems(List list, boolean ifNext){
		 items = list;
		    adapter.notifyDataSetChanged();
		    if(ifNext){
		    	pageCount ++;
		    }
	}
	 
     public final List getItems()
	  {
	    return this.items;
	  }
     public void addFooter(View view){
    	 if ((view != null) && (this.listView != null)) {
		      // When a footer is present, this view is removed first, so the same view is not
		      // added twice.
		      if (this.listView.getFooterViewsCount() > 0)
		    	  removeFooter(view);
		      view.setVisibility(View.VISIBLE);
		      try
		      {
		        this.listView.addFooterView(view);
		      } catch (Exception e) {
		        System.out.println("addFooter 异常" + e.toString());
		      }
    	     }
	}
     protected ListView getList()
	  {
	    return this.listView;
	  }
     protected int getItemCount()
	  {
	    return this.items == null ? 0 : this.items.size();
	  }
     protected ListView getListView() {
	    return this.listView;
	  }
	
}
