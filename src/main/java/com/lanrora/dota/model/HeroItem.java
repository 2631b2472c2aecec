/*
 * Plain hero record whose getters expose only the Dota 2 name, the icon and the Dota 2 title; the
 * other fields are read directly.
 */
package com.lanrora.dota.model;

/**
 * One hero of the lists: HeroDatabase.readHero fills it; the hero adapters and HeroFilter read it.
 */
public class HeroItem {
	public int id, iconResId;
	public String name, cnName, nickname, dota2Name, dota2Title, bestAt, goodAt, extraInfo;

	/**
	 * The shown label is dota2Name, not name or cnName.
	 */
	public String getDisplayName() {
		return dota2Name;
	}

	public int getIconRes() {
		return iconResId;
	}

	public CharSequence getSubtitle() {
		return dota2Title;
	}
}
