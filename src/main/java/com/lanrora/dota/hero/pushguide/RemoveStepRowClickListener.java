/*
 * Deletes one skill step from the guide being edited. The click removes the step's four row
 * layouts, its text field and its divider from the container, then drops the GuideStep from
 * guideDraft.skillSteps, so the draft list and the screen stay in step.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanrora.dota.model.GuideStep;

class RemoveStepRowClickListener
	implements android.view.View.OnClickListener {
	final PushHeroGuideActivity activity;
	private final LinearLayout container;
	private final LinearLayout row1;
	private final LinearLayout row2;
	private final LinearLayout row3;
	private final LinearLayout row4;
	private final EditText textField;
	private final View divider;
	private final GuideStep guideStep;

	RemoveStepRowClickListener(PushHeroGuideActivity activity, LinearLayout container, LinearLayout row1, LinearLayout row2, LinearLayout row3, LinearLayout row4, EditText textField, View divider, GuideStep guideStep) {
		super();
		this.activity = activity;
		this.container = container;
		this.row1 = row1;
		this.row2 = row2;
		this.row3 = row3;
		this.row4 = row4;
		this.textField = textField;
		this.divider = divider;
		this.guideStep = guideStep;
	}

	@Override
	public void onClick(View view)
	{
		container.removeView(row1);
		container.removeView(row2);
		container.removeView(row3);
		container.removeView(row4);
		container.removeView(textField);
		container.removeView(divider);
		// removeView does nothing for views that are no longer children, so a second click only
		// repeats a list removal that finds nothing.
		activity.guideDraft.skillSteps.remove(guideStep);
	}
}
