/*
 * Holds a whole hero guide with its bound edit fields and checks it. validate requires a title and
 * author, at least three equipment plans and one skill plan, then hands off to each Guide and
 * GuideStep, whose own checks use the toast helper here.
 */
package com.lanrora.dota.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Hero guide being edited. itemSteps must hold Guide objects and skillSteps must hold GuideStep objects,
 * or validate throws ClassCastException.
 */
public class GuideItem {
	public int id, heroId, isMy, netCheckStatus;
	public int sortOrder, status, categoryId;
	public String title, author, remark, coverUrl, content;
	public String uuid, createTime, lastModifyTime;

	public ArrayList skillSteps = new ArrayList();
	public ArrayList itemSteps = new ArrayList();
	public ArrayList items = new ArrayList();
	public ArrayList keyTexts = new ArrayList();

	public EditText versionEdit, typeEdit, titleText, authorText, tagEdit,
			sourceEdit, levelEdit;
	public EditText descText, positionText, tipsText, partnerText, counterText;

	public GuideItem() {
	}


	/**
	 * All other fields keep Java defaults: 0, null, or the empty lists above.
	 */
	public GuideItem(int heroId) {
		this.heroId = heroId;
	}


	/**
	 * Package-private so that Guide and GuideStep show their messages the same way.
	 */
	static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}


	/**
	 * Needs titleText and authorText bound. Checks stop at the first failure, which shows one
	 * short toast.
	 */
	public boolean validate(Context context) {
		if (TextUtils.isEmpty(titleText.getText().toString())
				|| TextUtils.isEmpty(authorText.getText().toString())) {
			showToast(context, "攻略标题或作者不能为空！");
			return false;
		}

		if (itemSteps.size() < 3) {
			showToast(context, "您至少要有前期、中期、后期三套出装方案！");
			return false;
		}

		if (skillSteps.size() < 1) {
			showToast(context, "您至少要有一套加点方案！");
			return false;
		}

		// Every equipment plan is checked before any skill plan; e.g. with three equipment plans
		// where the second lacks a description, its toast shows and no skill plan is checked.
		for (int i = 0; i < itemSteps.size(); i++) {
			Guide guide = (Guide) itemSteps.get(i);
			if (!guide.validate(context))
				return false;
		}
		for (int i = 0; i < skillSteps.size(); i++) {
			GuideStep step = (GuideStep) skillSteps.get(i);
			if (!step.validate(context))
				return false;
		}

		return true;
	}
}
