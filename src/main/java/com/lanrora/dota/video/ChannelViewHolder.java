/*
 * Caches a channel cell's title and cover views in the cell's tag, together with the adapter that
 * created it.
 */
package com.lanrora.dota.video;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder {
    TextView title;
    ImageView cover;

    final ChannelGridAdapter adapter;

    ChannelViewHolder(ChannelGridAdapter adapter) {
        this.adapter = adapter;
    }
}
