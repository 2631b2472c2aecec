package com.lanrora.dota.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Hero guide being edited. guides must hold Guide objects and steps must hold GuideStep objects,
 * or validate throws ClassCastException.
 */
public class GuideItem {
	public int id;
	public int sortOrder, status, categoryId;
	public String title, author, remark, coverUrl, content;

	public ArrayList steps = new ArrayList();
	public ArrayList guides = new ArrayList();
	public ArrayList items = new ArrayList();

	public EditText versionEdit, typeEdit, titleEdit, authorEdit, tagEdit,
			sourceEdit, levelEdit;

	public GuideItem() {
	}


	public GuideItem(int id) {
		this.id = id;
	}


	static void showToast(Context context, String text) {
		Toast.makeText(context, text, 0).show();
	}


	/**
	 * Needs titleEdit and authorEdit bound. Checks stop at the first failure, which shows one
	 * short toast.
	 */
	public boolean validate(Context context) {
		if (TextUtils.isEmpty(titleEdit.getText().toString())
				|| TextUtils.isEmpty(authorEdit.getText().toString())) {
			showToast(context, "攻略标题或作者不能为空！");
			return false;
		}

		// At least 3 item guides and 1 skill-point guide are required.
		if (guides.size() < 3) {
			showToast(context, "您至少要有前期、中期、后期三套出装方案！");
			return false;
		}

		if (steps.size() < 1) {
			showToast(context, "您至少要有一套加点方案！");
			return false;
		}

		for (int i = 0; i < guides.size(); i++) {
			Guide guide = (Guide) guides.get(i);
			if (!guide.validate(context))
				return false;
		}
		for (int i = 0; i < steps.size(); i++) {
			GuideStep step = (GuideStep) steps.get(i);
			if (!step.validate(context))
				return false;
		}

		return true;
	}
}
