/*
 * Receives the choice from the shared skill panel for one level slot of a guide step; it sets the
 * slot's icon and writes the skill number into skillOrder at the stored index.
 */
package com.lanrora.dota.hero.pushguide;

import com.lanrora.dota.R;
import com.lanrora.dota.model.GuideStep;
import com.lanrora.dota.view.ImageSelectListener;
import com.lanrora.dota.view.TextImageButton;

class LevelPickedListener
	implements ImageSelectListener {
	final ShowLevelPickerClickListener parent;
	private final TextImageButton picker;
	private final GuideStep guideStep;
	private final int index;

	LevelPickedListener(ShowLevelPickerClickListener parent, TextImageButton picker, GuideStep guideStep, int index) {
		super();
		this.parent = parent;
		this.picker = picker;
		this.guideStep = guideStep;
		this.index = index;
	}

	@Override
	public void onImageSelected(int position)
	{
		// position 4 clears the slot
		if (position == 4)
		{
			picker.setImageResource(R.drawable.bouns);
			guideStep.skillOrder[index] = 0;
		} else
		{
			picker.setImageResource(parent.activity.skillIconIds[position]);
			// Stored 1-based so that 0 can mean empty: picking position 2 shows skillIconIds[2]
			// and stores 3.
			guideStep.skillOrder[index] = position + 1;
		}
	}
}
