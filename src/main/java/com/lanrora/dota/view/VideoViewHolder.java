/*
 * Selectable row holder that keeps a video row's icon, title and subtitle views.
 */
package com.lanrora.dota.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.adapter.Selectable;

class VideoViewHolder extends Selectable {
	ImageView icon;
	TextView title;
	TextView subtitle;
}
