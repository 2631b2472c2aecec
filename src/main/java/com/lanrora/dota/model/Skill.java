/*
 * Plain record of one item skill, with public fields and no logic of its own.
 */
package com.lanrora.dota.model;

/**
 * One item skill. active is 1 for an active skill; the other values are shown as text.
 */
public class Skill {
	public int active;
	public String name, castTime, castRange, radius, duration, cooldown,
			description;
}
