package com.lanrora.dota.model;

/**
 * Learnable entry. icon is a String here, unlike the int icon in ItemInfo.
 */
public class LearnItem {
	public int id, level, cost;
	public String information, icon, name;
}
