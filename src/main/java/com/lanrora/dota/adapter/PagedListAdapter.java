/*
 * Lists a PagedListHelper's items through the helper's abstract row methods. Each row keeps its
 * holder under a fixed tag key and a plain tag "instanceId:position". That lets the helper find
 * the holder of a visible row and rebind it.
 */
package com.lanrora.dota.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

class PagedListAdapter extends BaseAdapter {
	final PagedListHelper helper;
	private long instanceId;

	public PagedListAdapter(PagedListHelper helper) {
		this.helper = helper;

		synchronized (this) {
			// The static counter gives each adapter its own id, so rows from different adapters
			// never share a tag.
			PagedListHelper.counter += 1L;
			this.instanceId = PagedListHelper.counter;
		}
	}

	// Finds the holder of a visible row by its "instanceId:position" tag
	public final Selectable findHolder(int position) {
		View view = this.helper.listView
				.findViewWithTag(new StringBuilder()
						.append(this.instanceId).append(":").append(position)
						.toString());
		if (view == null) {
			return null;
		}
		return (Selectable) view.getTag(100000001);
	}

	@Override
	public int getCount() {
		return this.helper.getItemCount();
	}

	@Override
	public Object getItem(int position) {
		return (this.helper.items == null ? null : this.helper.items
				.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = this.helper.createItemView();
			view.setTag(100000001, this.helper.createHolder(view));
		}
		Selectable holder = (Selectable) view
				.getTag(100000001);
		// Re-tagged on every bind, so adapter 3 showing position 7 is found by findHolder(7)
		// through "3:7".
		view.setTag(new StringBuilder().append(this.instanceId)
				.append(":").append(position).toString());
		this.helper.bindItemWithState(holder, position,
				this.helper.loading);
		return view;
	}

	
}
