/*
 * Binds learn items to list rows for a PagedListHelper-backed ListView. The base helper passes
 * rows generic Selectable holders. The overrides cast them to ListItemHolder and forward to typed
 * overloads, and bindItemWithState fills in the icon and title.
 */
package com.lanrora.dota.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.PagedListHelper;
import com.lanrora.dota.adapter.Selectable;
import com.lanrora.dota.model.LearnItem;

class LearnListAdapter extends PagedListHelper {
	private LayoutInflater inflater;
	final LearnListFragment fragment;
	
	public LearnListAdapter(LearnListFragment fragment, ListView listView, Context context) {
		super(listView, null);
		this.fragment = fragment;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void removeFooter(View footer) {
		super.removeFooter(footer);
	}

	@Override
	protected void bindItem(Selectable holder, int pos) {
		// The cast holds because createHolder below always produces ListItemHolder instances.
		bindItem((ListItemHolder) holder, pos);
	}

	@Override
	protected void bindItemWithState(Selectable holder, int pos, boolean selected) {
		bindItemWithState((ListItemHolder) holder, pos, selected);
	}

	/**
	 * Left empty, because row contents are set only in bindItemWithState, which does not use the
	 * selected flag.
	 */
	protected void bindItem(ListItemHolder holder, int pos) {
	}

	protected void bindItemWithState(
			ListItemHolder holder, 
			int pos, boolean selected) {
		// items is the base helper's list, filled by setItems from LearnListFragment.
		LearnItem item = (LearnItem) items.get(pos);
		holder.icon.setImageResource(item.iconRes);
		holder.title.setText(item.title);
	}

	@Override
	public void addFooter(View footer) {
		super.addFooter(footer);
	}

	@Override
	protected Selectable createHolder(View convertView) {
		return createItemHolder(convertView);
	}

	protected ListItemHolder createItemHolder(View convertView) {
		ListItemHolder holder = new ListItemHolder(this.fragment);
		// The icon view reuses the learn_detail_icon ID inside the list_item_learn_page row
		// layout.
		holder.icon = (ImageView) convertView.findViewById(R.id.learn_detail_icon);
		holder.title = (TextView) convertView.findViewById(R.id.list_item_text);
		return holder;
	}

	@Override
	protected void onLoadMore() {	
	}

	@Override
	protected View createItemView() {
		return inflater.inflate(R.layout.list_item_learn_page, null);
	}

}
