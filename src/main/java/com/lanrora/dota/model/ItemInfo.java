/*
 * Mutable item record with public fields; the three getters expose its cost, icon resource and
 * name.
 */
package com.lanrora.dota.model;

/**
 * Item data holder. recipe lists required components and buildsInto lists item ids.
 */
public class ItemInfo {
	public int id, iconResId, cost, sortIndex, maxLevel, type, group, count,
			tagged, recipeId, recipeCost;
	/**
	 * note starts as the empty string; every other String field starts as null.
	 */
	public String name, bookCost, content, engName, information, shortName,
			property, note = "", tips, alias, description, lore;
	public int[] shop;
	public ItemSlot[] recipe;
	public int[] buildsInto;
	public Skill[] skills;
	public int[] relatedItems;
	public String sourceUrl;
	public String skill;

	public int getCost() {
		return cost;
	}


	public int getIconResId() {
		return iconResId;
	}


	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// The labels differ from the field names: icon is iconResId, need is recipe and upgrade is
		// buildsInto; both arrays print as identity strings, not as their contents.
		return "Item [id=" + id + ", bookCost=" + bookCost + ", content="
				+ content + ", cost=" + cost + ", engName=" + engName
				+ ", icon=" + iconResId + ", information=" + information + ", name="
				+ name + ", need=" + recipe + ", skill=" + skill + ", upgrade="
				+ buildsInto + "]";
	}

}
