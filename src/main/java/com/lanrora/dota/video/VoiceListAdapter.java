/*
 * Grid adapter that shows each DescantInfo in the list with its title and cover image. The cover
 * is loaded through the owning activity's image loader. Row views are recycled through a
 * VoiceViewHolder stored as the view's tag, so each view is looked up only once per inflated cell.
 * setVoices swaps in a new list by reference and refreshes the grid. getCount reports 0 while no
 * list has been set.
 */
package com.lanrora.dota.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.DescantInfo;

import java.util.List;

class VoiceListAdapter extends BaseAdapter {

    private List voices;
    private Context context;
    private LayoutInflater inflater;

    final VideoVoiceActivity activity;

    private int layoutResId = R.layout.video_grid_item;

    public VoiceListAdapter(VideoVoiceActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setVoices(List voices) {
        this.voices = voices;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (voices == null ? 0 : voices.size());
    }

    @Override
    public Object getItem(int position) {
        return voices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VoiceViewHolder holder = null;
        // A recycled view is reused only when its tag is a VoiceViewHolder; any other or missing
        // tag leads to a fresh inflation below.
        if (convertView != null && convertView.getTag() != null) {
            Object tag = convertView.getTag();
            if (tag instanceof VoiceViewHolder) {
                holder = (VoiceViewHolder) tag;
            }
        }
        if (holder == null) {
            holder = new VoiceViewHolder(this);
            // Inflated without a parent, so the grid supplies the layout parameters when it adds
            // the view.
            convertView = inflater.inflate(layoutResId, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.grid_item_name);
            holder.imageView = (ImageView) convertView.findViewById(R.id.grid_item_image);
            convertView.setTag(holder);
        }
        
        // Binds only positions inside the current list; otherwise the view is returned with
        // whatever it showed before.
        if (position < voices.size()) {
            DescantInfo di = (DescantInfo) voices.get(position);
            holder.titleView.setText(di.title);
            // A freshly inflated cell has not been measured yet, so these limits may be 0.
            activity.imageLoader.setMaxHeight(holder.imageView.getMeasuredHeight());
            activity.imageLoader.setMaxWidth(holder.imageView.getMeasuredWidth());
            activity.imageLoader.display(holder.imageView, di.cover);
        }

        return convertView;
    }

}
