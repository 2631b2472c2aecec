/*
 * Flips the stored night-mode flag on each tap, sets the button label to the new state and
 * reapplies brightness to this activity's window and, when they exist, to the windows of its
 * parent and grandparent.
 */
package com.lanrora.dota.more;

import android.view.View;
import android.widget.Button;

import com.lanrora.dota.settings.NightModeHelper;

class NightModeToggleListener implements View.OnClickListener {
	final MoreActivity activity;

	private final Button button;

	NightModeToggleListener(MoreActivity activity, Button button) {
		this.activity = activity;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		// Starts true and is cleared when night mode is already on, so it holds the inverted, new
		// state; it is saved before brightness is applied, so applyBrightness sees the new value.
		boolean nightMode = true;
		if (NightModeHelper.isNightMode(activity)) {
			nightMode = false;
		}
		NightModeHelper.setNightMode(activity, nightMode);
		if (nightMode) {
			button.setText("夜间模式 - 开(完善中...)");
			NightModeHelper.applyBrightness(activity, activity.getWindow());
			// When this activity is hosted inside other activities, their windows get the same
			// brightness as this one.
			if (activity.getParent() != null) {
				NightModeHelper.applyBrightness(activity, activity.getParent().getWindow());
				if (activity.getParent().getParent() != null) {
					NightModeHelper.applyBrightness(activity, activity.getParent().getParent().getWindow());
				}
			}
		} else {
			button.setText("夜间模式 - 关(完善中...)");
			NightModeHelper.applyBrightness(activity, activity.getWindow());
			if (activity.getParent() != null) {
				NightModeHelper.applyBrightness(activity, activity.getParent().getWindow());
				if (activity.getParent().getParent() != null) {
					NightModeHelper.applyBrightness(activity, activity.getParent().getParent().getWindow());
				}
			}
		}
	}
}
