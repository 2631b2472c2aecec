/*
 * Deletes one keyword row from the guide being edited: the row's EditText is dropped from
 * guideDraft.keyTexts, which holds the input fields themselves, and the row layout is removed from
 * its container.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class RemoveTagClickListener
	implements android.view.View.OnClickListener {
	final PushHeroGuideActivity activity;
	private final EditText field;
	private final LinearLayout container;
	private final LinearLayout row;

	RemoveTagClickListener(PushHeroGuideActivity activity, EditText field, LinearLayout container, LinearLayout row) {
		super();
		this.activity = activity;
		this.field = field;
		this.container = container;
		this.row = row;
	}

	@Override
	public void onClick(View view)
	{
		activity.guideDraft.keyTexts.remove(field);
		container.removeView(row);
	}
}
