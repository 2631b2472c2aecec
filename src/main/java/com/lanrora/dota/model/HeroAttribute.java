/*
 * Plain value holder for one tavern row, set once through the constructor and read through its
 * public fields.
 */
package com.lanrora.dota.model;

/**
 * One tavern row: its name, icon and the HeroLists group of its heroes.
 */
public class HeroAttribute {
	public String name;
	public int iconRes, groupId;

	public HeroAttribute(String name, int iconRes, int groupId) {
		this.name = name;
		this.iconRes = iconRes;
		this.groupId = groupId;
	}
}
