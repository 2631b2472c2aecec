/*
 * Opens the item browser for picking items into a guide: the click stores the guide in the static
 * PushHeroGuideActivity.itemPickTarget, then starts NavTabItem with edit_guide set to true, for a
 * result under request code 100.
 */
package com.lanrora.dota.hero.pushguide;

import android.content.Intent;
import android.view.View;

import com.lanrora.dota.item.NavTabItem;
import com.lanrora.dota.model.Guide;

class EditGuideClickListener
	implements android.view.View.OnClickListener {
	final PushHeroGuideActivity activity;
	private final Guide guide;

	EditGuideClickListener(PushHeroGuideActivity activity, Guide guide) {
		super();
		this.activity = activity;
		this.guide = guide;
	}

	@Override
	public void onClick(View view)
	{
		PushHeroGuideActivity.itemPickTarget = guide;
		Intent intent = new Intent(activity, NavTabItem.class);
		intent.putExtra("edit_guide", true);
		activity.startActivityForResult(intent, 100);
	}
}
