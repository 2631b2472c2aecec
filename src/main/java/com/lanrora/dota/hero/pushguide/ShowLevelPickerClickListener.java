/*
 * Opens the activity's shared skill panel under the tapped level slot. Each click first installs a
 * fresh LevelPickedListener for this slot, replacing any earlier one, so a pick writes only to the
 * slot that opened the panel.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;

import com.lanrora.dota.model.GuideStep;
import com.lanrora.dota.view.TextImageButton;

class ShowLevelPickerClickListener
	implements android.view.View.OnClickListener {
	final PushHeroGuideActivity activity;
	private final TextImageButton picker;
	private final GuideStep guideStep;
	private final int index;

	ShowLevelPickerClickListener(PushHeroGuideActivity activity, TextImageButton picker, GuideStep guideStep, int index) {
		super();
		this.activity = activity;
		this.picker = picker;
		this.guideStep = guideStep;
		this.index = index;
	}

	@Override
	public void onClick(View view)
	{
		activity.skillPanel.setImageSelectListener(new LevelPickedListener(this, picker, guideStep, index));
		activity.skillPanel.showAsDropDown(view);
	}
}
