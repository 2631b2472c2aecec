/*
 * Per-cell cache of a grid item's title and image views, stored as the cell's tag by
 * VoiceListAdapter.
 */
package com.lanrora.dota.video;

import android.widget.ImageView;
import android.widget.TextView;

class VoiceViewHolder {

    TextView titleView;
    ImageView imageView;

    final VoiceListAdapter adapter;

    VoiceViewHolder(VoiceListAdapter adapter) {
        this.adapter = adapter;
    }

}
