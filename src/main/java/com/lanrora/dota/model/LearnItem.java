package com.lanrora.dota.model;

/**
 * Learnable entry. iconRes is the drawable id resolved from the row's icon name.
 */
public class LearnItem {
	public int id, type, iconRes;
	public String title, content, author;
}
