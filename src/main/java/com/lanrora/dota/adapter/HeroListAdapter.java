/*
 * Backs a hero ListView with a filterable list of HeroItem. setAllItems stores the full list and
 * shows a copy of it. HeroFilter searches the full list and passes its matches to setData, which
 * swaps the shown list and redraws. getView reuses each row's HeroViewHolder to fill in name,
 * icon, subtitle and extra text.
 */
package com.lanrora.dota.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.HeroItem;

import java.util.ArrayList;
import java.util.List;

public class HeroListAdapter extends BaseAdapter implements Filterable {
    /**
     * The rows shown now: a copy of allItems, or the list a filter produced. Null until
     * setAllItems or setData runs.
     */
    private List items;
    
    Context context;
    private LayoutInflater inflater;
    
    private boolean enabled = false;
    private int layoutRes = R.layout.listitem_default;
    private HeroFilter filter;
    /**
     * Full list that the filter searches; kept by reference, not copied.
     */
    List allItems;
	/**
	 * Public so a host list can install it; it reads context from this adapter only when a click
	 * arrives.
	 */
	public AdapterView.OnItemClickListener itemClickListener = new HeroItemClickListener(
			this);

	public HeroListAdapter(Context context) {
        this.context = context;
        filter = new HeroFilter(this);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setLayoutRes(int layoutRes){
        this.layoutRes = layoutRes;
    }

    public void setData(List items){
        this.items = items;
        notifyDataSetChanged();
    }
    
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void setAllItems(List items){
        if(items != null){
            // items gets its own copy, so the shown list and the filter's source are separate
            // objects. A null argument leaves both unchanged, and no redraw is requested here.
            this.items = new ArrayList();
            allItems = items;
            this.items.addAll(allItems);
        }
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return  items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeroViewHolder holder = null;
        View view = convertView;

        // A recycled row is reused only if its tag is a HeroViewHolder; otherwise a new row is
        // inflated.
        if (convertView != null && convertView.getTag() != null)
        {
            Object tag = convertView.getTag();
            if ((tag instanceof HeroViewHolder)) {
                holder = (HeroViewHolder)tag;
            }
        }

        if (holder == null) {
            holder = new HeroViewHolder(this);
            // The layout must contain title and icon views; subtitle and extra are optional and
            // null-checked below.
            view = inflater.inflate(layoutRes, null);
            holder.nameView = (TextView) view.findViewById(R.id.title);
            holder.subtitleView = (TextView) view.findViewById(R.id.subtitle);
            holder.iconView = (ImageView) view.findViewById(R.id.icon);
            holder.extraView = (TextView) view.findViewById(R.id.extra);
            view.setTag(holder);
        }

        // A position beyond the shown list leaves the row's views as they were.
        if(position < items.size()){
            HeroItem item = (HeroItem)items.get(position);
            holder.nameView.setText(item.getDisplayName());
            holder.iconView.setImageResource(item.getIconRes());
            if(holder.subtitleView != null){
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(item.getSubtitle());
            }
            if(holder.extraView != null){
                holder.extraView.setText(item.extraInfo);
            }
        }
        return view;
    }
}
