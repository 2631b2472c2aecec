package com.lanrora.dota.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * One item build with 7 parallel slots. An item id of 0 marks a slot as empty.
 */
public class Guide {
	public String title;// 方案标题
	public String desc;// 方案描述

	private int[] itemIds = new int[7];
	private int[] itemCounts = new int[7];// 购买个数
	private int[] itemSlots = new int[7];// 出这个装的位置

	public EditText titleEdit, descEdit;
	public ImageButton[] slotButtons = new ImageButton[7];

	/**
	 * slot must be 0 to 6.
	 */
	public void clearSlot(int slot) {
		itemIds[slot] = 0;
		itemCounts[slot] = 0;
		itemSlots[slot] = 0;
	}


	// 放入第一个空位，没有空位时返回false
	public boolean addItem(int itemId, int count, int slot) {
		for (int i = 0; i < itemIds.length; i++) {
			if (itemIds[i] != 0)
				continue;

			itemIds[i] = itemId;
			itemCounts[i] = count;
			itemSlots[i] = slot;
			return true;
		}

		return false;
	}


	public boolean validate(Context context) {
		if (TextUtils.isEmpty(titleEdit.getText().toString())) {
			GuideItem.showToast(context, "请您删除标题为空的出装方案！");
			return false;
		}

		if (TextUtils.isEmpty(descEdit.getText().toString())) {
			GuideItem.showToast(context, "请您为出装方案：" + titleEdit.getText()
					.toString() + ",增加一些描述！");
			return false;
		}

		// Only a build whose item ids add up to 0 is rejected, which is the case when every slot
		// is empty.
		int total = 0;
		for (int i = 0; i < itemIds.length; i++)
			total += itemIds[i];
		if (total == 0) {
			GuideItem.showToast(context, "请您为出装方案：" + titleEdit.getText()
					.toString() + ",增加一些装备！");
			return false;
		}

		return true;
	}


	/**
	 * Returns the internal array, so writes by a caller change this guide.
	 */
	public int[] getItemIds() {
		return itemIds;
	}


	public int[] getItemCounts() {
		return itemCounts;
	}

	@Override
	public String toString() {
		return "ItemGuide [title=" + title + ", desc=" + desc + ", items="
				+ itemIds + "]";
	}
}
