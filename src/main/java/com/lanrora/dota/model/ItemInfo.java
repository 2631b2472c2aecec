package com.lanrora.dota.model;

/**
 * Item data holder. need lists required components and upgrade lists item ids.
 */
public class ItemInfo {
	public int id, icon, cost, sortIndex, maxLevel, type, group;
	public String name, bookCost, content, engName, information, shortName,
			attribute, notes, tips;
	public ItemSlot[] need;
	public int[] upgrade;
	public Skill[] skills;
	public int[] relatedItems;
	public String sourceUrl;
	public String skill;

	public int getCost() {
		return cost;
	}


	public int getIcon() {
		return icon;
	}


	public String getName() {
		return name;
	}

	/**
	 * Arrays are concatenated directly, so only their identity is printed, not their contents.
	 */
	@Override
	public String toString() {
		return "Item [id=" + id + ", bookCost=" + bookCost + ", content="
				+ content + ", cost=" + cost + ", engName=" + engName
				+ ", icon=" + icon + ", information=" + information + ", name="
				+ name + ", need=" + need + ", skill=" + skill + ", upgrade="
				+ upgrade + "]";
	}

}
