/*
 * Checks one skill-point plan against its bound EditTexts and the per-skill counts in skillOrder,
 * showing a toast through GuideItem on the first problem.
 */
package com.lanrora.dota.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Skill-point plan. skillOrder[i] is the skill chosen at hero level i+1.
 */
public class GuideStep {

	public String title,// 方案标题
		desc;// 方案描述
	public EditText titleText, descText;
	public int[] skillOrder = new int[25]; // 每一级所加的技能编号

	public boolean validate(Context context) {
		// Reads the EditTexts, not the title and desc fields, so both must be bound.
		String title = titleText.getText().toString();
		String desc = descText.getText().toString();

		if (TextUtils.isEmpty(title)) {
			GuideItem.showToast(context, "请您删除标题为空的加点方案！");
			return false;
		}

		if (TextUtils.isEmpty(desc)) {
			GuideItem.showToast(context, "请您为加点方案：" + title + ",增加一些描述！");
			return false;
		}

		// 前三个技能各需加4点，第四个技能需加3点
		for (int lv = 1; lv < 5; lv++) {
			// Only values 1 to 4 are counted, so the remaining 10 of the 25 entries may hold
			// anything; e.g. five 1s fail at lv 1 with a toast naming skill 1.
			int count = 0;
			for (int i = 0; i < skillOrder.length; i++) {
				if (skillOrder[i] == lv)
					count++;
			}
			if ((count != 4 && lv < 4) || (count != 3 && lv == 4)) {
				GuideItem.showToast(context, "请修正加点方案：" + title + "，看看你的"
						+ lv + "技能加了几点！");
				return false;
			}
		}

		return true;
	}

	@Override
	public String toString() {
		return "SkillGuide [title=" + title + ", desc=" + desc + ", skill="
				+ Arrays.toString(skillOrder) + "]";
	}
}
