/*
 * Deletes one item step from the guide being edited. The click drops its Guide from
 * guideDraft.itemSteps and removes the step's header, body, text field and divider from the
 * container, so the draft list and the screen stay in step.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanrora.dota.model.Guide;

class RemoveStepClickListener
	implements android.view.View.OnClickListener {
	final PushHeroGuideActivity activity;
	private final Guide guide;
	private final LinearLayout container;
	private final LinearLayout headerLayout;
	private final LinearLayout bodyLayout;
	private final EditText textField;
	private final View divider;

	RemoveStepClickListener(PushHeroGuideActivity activity, Guide guide, LinearLayout container, LinearLayout headerLayout, LinearLayout bodyLayout, EditText textField, View divider) {
		super();
		this.activity = activity;
		this.guide = guide;
		this.container = container;
		this.headerLayout = headerLayout;
		this.bodyLayout = bodyLayout;
		this.textField = textField;
		this.divider = divider;
	}

	@Override
	public void onClick(View view)
	{
		activity.guideDraft.itemSteps.remove(guide);
		container.removeView(headerLayout);
		container.removeView(bodyLayout);
		container.removeView(textField);
		container.removeView(divider);
	}
}
