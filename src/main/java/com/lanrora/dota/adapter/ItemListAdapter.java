/*
 * Shows ItemInfo rows in a filterable ListView and decides what a row click does. Like the hero
 * adapter, it keeps the full list for ItemFilter and a shown list that filter results replace. Its
 * enabled flag, read by ItemClickListener, switches clicks from opening details to picking items.
 * Its ToastManager reports the pick outcome.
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
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.util.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends BaseAdapter implements Filterable {
    /**
     * Shown rows: a copy of allItems or a filter result; null until setAllItems or setData runs.
     */
    private List items;
    
    Context context;
    private LayoutInflater inflater;
    
    /**
     * Package-visible so ItemClickListener can read it at click time; false opens details, true
     * picks the item.
     */
    boolean enabled = false;
    private int layoutRes = R.layout.list_item3;
    private ItemFilter filter;
    List allItems;
    /**
     * Used by ItemClickListener to report whether a picked item was added.
     */
    ToastManager toastManager;
	public AdapterView.OnItemClickListener itemClickListener;

	public ItemListAdapter(Context context) {
		toastManager = new ToastManager();
		// The listener reads adapter.context only when a click arrives, so creating it before
		// context is assigned does not matter.
		itemClickListener = new ItemClickListener(
				this);
        this.context = context;
        filter = new ItemFilter(this);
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

    /**
     * items becomes a separate copy while allItems keeps the given reference. A null argument is
     * ignored, and no redraw is requested here.
     */
    public void setAllItems(List items){
        if(items != null){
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
        ItemViewHolder holder = null;
        View view = convertView;

        // Only a tag of type ItemViewHolder marks a reusable row; anything else gets a fresh
        // inflate.
        if (convertView != null && convertView.getTag() != null)
        {
            Object tag = convertView.getTag();
            if ((tag instanceof ItemViewHolder)) {
                holder = (ItemViewHolder)tag;
            }
        }

        if (holder == null) {
            holder = new ItemViewHolder(this);
            // The layout needs item_title and item_icon, which are used without checks;
            // item_subtitle and item_extra may be absent.
            view = inflater.inflate(layoutRes, null);
            holder.nameView = (TextView) view.findViewById(R.id.item_title);
            holder.subtitleView = (TextView) view.findViewById(R.id.item_subtitle);
            holder.extraView = (TextView) view.findViewById(R.id.item_extra);
            holder.iconView = (ImageView) view.findViewById(R.id.item_icon);
            view.setTag(holder);
        }

        ItemInfo item = (ItemInfo)items.get(position);
        holder.nameView.setText(item.getName());
        holder.iconView.setImageResource(item.getIconResId());
        if(holder.subtitleView != null){
            // Concatenating with "" makes the cost display as text, never as a string resource id.
            holder.subtitleView.setText("" + item.getCost());
        }
        
    	if(holder.extraView != null){
    		// note is "" unless set. A note "x" shows "  - (x)". An empty note hides the extra
    		// view, which a recycled row may have shown.
    		if(item.note.length() > 0){
				
				holder.extraView.setVisibility(View.VISIBLE);
    			holder.extraView.setText("  - (" + item.note + ")");
    		} else {
    			holder.extraView.setVisibility(View.GONE);
    		}
    	}
        return view;
    }


}
