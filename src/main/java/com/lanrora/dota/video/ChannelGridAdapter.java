/*
 * Grid adapter that shows a list of ChannelInfo objects, one cell per channel, with its catName as
 * text and its icon as an image resource. setChannels swaps the list and refreshes the grid.
 * getView recycles cells through a ChannelViewHolder kept in each view's tag.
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
import com.lanrora.dota.model.ChannelInfo;

import java.util.List;

class ChannelGridAdapter extends BaseAdapter {

    final VideoChannelActivity activity;

    /**
     * Raw list of ChannelInfo; it stays null until setChannels runs, and getCount treats null as
     * zero items.
     */
    private List channels;
    private LayoutInflater inflater;
    private Context context;
    private int layoutRes = R.layout.item_channel_grid;

    public ChannelGridAdapter(VideoChannelActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setChannels(List channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if its tag is a ChannelViewHolder; any other view is
        // replaced by a freshly inflated one.
        View v = convertView;
        ChannelViewHolder holder = null;
        if (v != null) {
            if (v.getTag() != null) {
                Object tag = v.getTag();
                if (tag != null && tag instanceof ChannelViewHolder)
                    holder = (ChannelViewHolder) tag;
            }
        }
        if (holder == null) {
            holder = new ChannelViewHolder(this);
            v = inflater.inflate(layoutRes, null);
            holder.title = (TextView) v.findViewById(R.id.title_bar_layout_title);
            holder.cover = (ImageView) v.findViewById(R.id.video_detail_riv);
            v.setTag(holder);
        }
        // A position past the end of the list leaves the cell's previous title and image in place.
        if (position < channels.size()) {
            ChannelInfo channel = (ChannelInfo) channels.get(position);
            holder.title.setText(channel.catName);
            holder.cover.setImageResource(channel.icon);
        }
        return v;
    }
}
