/*
 * Long-pressing a guide slot button empties that slot: onLongClick clears the item at the stored
 * index in the guide, swaps the button icon back to the add image, and returns true so the press
 * counts as handled.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;
import android.widget.ImageButton;

import com.lanrora.dota.R;
import com.lanrora.dota.model.Guide;

class ClearStepLongClickListener
	implements android.view.View.OnLongClickListener {
	final PushHeroGuideActivity activity;
	private final Guide guide;
	private final int index;
	private final ImageButton button;

	ClearStepLongClickListener(PushHeroGuideActivity activity, Guide guide, int index, ImageButton button) {
		super();
		this.activity = activity;
		this.guide = guide;
		this.index = index;
		this.button = button;
	}

	@Override
	public boolean onLongClick(View view)
	{
		guide.clearItem(index);
		button.setImageResource(R.drawable.item_add);
		return true;
	}
}
