/*
 * A paged list helper for guide entries. It inflates rows from guide_item and binds each
 * GuideItem's title, author and publish time into a GuideItemHolder. The base-class bindItem and
 * bindItemWithState calls are routed to the typed overloads here. Load-more requests go to a
 * GuideAdapterListener, and a tapped row opens the guide screen with that entry's id.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.PagedListHelper;
import com.lanrora.dota.adapter.Selectable;
import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;
import com.lanrora.dota.model.GuideItem;

public class GuideAdapter extends PagedListHelper implements AdapterView.OnItemClickListener {
	
	/**
	 * Receives load-more requests. It may be null, in which case onLoadMore does nothing.
	 */
	private GuideAdapterListener listener;
	
	public GuideAdapter(ListView list, View.OnTouchListener listener , GuideAdapterListener listen) {
		super(list, listener);
		// Passes itself to the helper as the item click handler, so taps reach onItemClick below.
		setOnItemClickListener(this);
		this.listener = listen;
	}
	
	// Hook for highlighting the first rows; currently does nothing.
    private void highlightTop(GuideItemHolder holder, int position) {

    }
	protected void bindItem(GuideItemHolder holder, int position){
		highlightTop(holder,position);
	}
	
	@Override
	protected void bindItem(Selectable holder, int position) {
		// The cast relies on holders coming from createHolder, which returns a GuideItemHolder.
		bindItem((GuideItemHolder)holder,position);
	}

	@Override
	protected void bindItemWithState(Selectable holder, int position,
			boolean selected) {
		bindItemView((GuideItemHolder)holder,position,selected);
	}
	protected void bindItemView(GuideItemHolder holder, int position, boolean selected){
		// items holds GuideItem rows, so position must be below its size.
		GuideItem item = (GuideItem) items.get(position);
		holder.titleView.setText(item.title);
		// The detail line is the author, a newline, then the publish time.
		holder.detailView.setText(item.author+"\n发布于："+ item.createTime);

		// Only positions 0 to 5 reach the highlight hook.
		if(position < 6){
			highlightTop(holder,position);
		}
	}

	protected GuideItemHolder createGuideHolder(View view) {
		GuideItemHolder holder = new GuideItemHolder();
        holder.titleView = (TextView)view.findViewById(R.id.title);
        holder.detailView = (TextView)view.findViewById(R.id.description);
        return holder;
	}
	
	@Override
	protected Selectable createHolder(View view) {
		return createGuideHolder(view);
	}
	
	@Override
	protected void onLoadMore() {
		if(listener != null)
			listener.onLoadMore(this);
	}

	@Override
	protected View createItemView() {
		LayoutInflater inflater = (LayoutInflater) this.getList().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The row is inflated with no parent, so guide_item's root layout parameters are not
		// applied at this point.
		return inflater.inflate(R.layout.guide_item, null);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Ignores a null list or any position at or past the end, e.g. position 5 when there are
		// five items.
		if(this.items != null && this.items.size() > position){
			Context context = this.getList().getContext();
			PushHeroGuideActivity.startWithGuideId(context, ((GuideItem) this.items.get(position)).id);
		}	
	}

}
