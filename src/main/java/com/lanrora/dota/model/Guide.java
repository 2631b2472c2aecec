/*
 * One equipment plan of a guide, with seven slots held as parallel arrays of item id, icon id and
 * name, where item id 0 marks an empty slot. The EditText fields must be bound before validate,
 * which reads them rather than title and desc.
 */
package com.lanrora.dota.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;

public class Guide {
	public String title;// 方案标题
	public String desc;// 方案描述

	private int[] itemIds = new int[7];
	private int[] iconIds = new int[7];// 物品图标
	private String[] itemNames = new String[7];// 物品名称

	public EditText titleText, descText;
	public ImageButton[] itemButtons = new ImageButton[7];

	/**
	 * slot must be 0 to 6; setting the id back to 0 lets addItem reuse the slot.
	 */
	public void clearItem(int slot) {
		itemIds[slot] = 0;
		iconIds[slot] = 0;
		itemNames[slot] = null;
	}


	// 放入第一个空位，没有空位时返回false
	public boolean addItem(int itemId, int iconId, String name) {
		for (int i = 0; i < itemIds.length; i++) {
			if (itemIds[i] != 0)
				continue;

			itemIds[i] = itemId;
			iconIds[i] = iconId;
			itemNames[i] = name;
			return true;
		}

		return false;
	}


	public boolean validate(Context context) {
		if (TextUtils.isEmpty(titleText.getText().toString())) {
			GuideItem.showToast(context, "请您删除标题为空的出装方案！");
			return false;
		}

		if (TextUtils.isEmpty(descText.getText().toString())) {
			GuideItem.showToast(context, "请您为出装方案：" + titleText.getText()
					.toString() + ",增加一些描述！");
			return false;
		}

		// Summing the ids treats the plan as empty only when every slot is 0; e.g. ids
		// {0,0,12,0,0,0,0} sum to 12 and pass.
		int total = 0;
		for (int i = 0; i < itemIds.length; i++)
			total += itemIds[i];
		if (total == 0) {
			GuideItem.showToast(context, "请您为出装方案：" + titleText.getText()
					.toString() + ",增加一些装备！");
			return false;
		}

		return true;
	}


	public int[] getItemIds() {
		// Returns the live array, so writes by the caller change this plan.
		return itemIds;
	}


	public int[] getIconIds() {
		return iconIds;
	}

	@Override
	public String toString() {
		return "ItemGuide [title=" + title + ", desc=" + desc + ", items="
				+ itemIds + "]";
	}
}
